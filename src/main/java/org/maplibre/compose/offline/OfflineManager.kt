package org.maplibre.compose.offline

import org.maplibre.spatialk.geojson.BoundingBox

/** Downloads regions of a map for use without a network, and manages the ambient cache. */
public interface OfflineManager {
    public val packs: Set<OfflinePack>

    public suspend fun create(definition: OfflinePackDefinition, metadata: ByteArray = ByteArray(0)): OfflinePack

    public fun pause(pack: OfflinePack)

    public fun resume(pack: OfflinePack)

    public suspend fun invalidate(pack: OfflinePack)

    public suspend fun delete(pack: OfflinePack)

    public suspend fun clearAmbientCache()

    public suspend fun invalidateAmbientCache()

    public suspend fun setMaximumAmbientCacheSize(size: Long)

    /** Packs needing more tiles than [limit] fail to download. */
    public fun setTileCountLimit(limit: Long)
}

public sealed interface OfflinePackDefinition {
    public val styleUrl: String

    /** The tiles of a style within [bounds], from [minZoom] to [maxZoom]. */
    public data class TilePyramid(
        override val styleUrl: String,
        val bounds: BoundingBox,
        val minZoom: Int = 0,
        val maxZoom: Int,
    ) : OfflinePackDefinition
}

public sealed interface DownloadProgress {
    public data object Unknown : DownloadProgress

    public data class Healthy(
        val status: DownloadStatus,
        val completedResourceCount: Long,
        val requiredResourceCount: Long,
    ) : DownloadProgress

    public data class Error(val message: String) : DownloadProgress
}

public enum class DownloadStatus { Paused, Downloading, Complete }
