/*
 * Provides a composable accessor and the shared manager that turns pack definitions into regions
 * of a native offline database. rememberOfflineManager configures the native layer, then wraps the
 * application-wide manager with the current density, and rebuilds the wrapper only when either of
 * them changes. The manager keeps created packs in a Compose snapshot list, so packs read in
 * composition follows additions and deletions. It also pushes metadata and download status into
 * each pack's own state.
 */
package org.maplibre.compose.offline

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import org.maplibre.compose.mlnffi.EnsureMlnFfiConfigured
import org.maplibre.compose.mlnffi.MlnFfiApplication
import org.maplibre.nativeffi.offline.OfflineDatabase
import org.maplibre.nativeffi.offline.OfflineRegionDefinition
import org.maplibre.nativeffi.offline.OfflineRegionStatus

@Composable
public fun rememberOfflineManager(): OfflineManager {
    // Called first so the native layer is configured before the shared manager is read.
    EnsureMlnFfiConfigured()

    // Density is pixels per dp, for example 2.0 on a 2x screen, and is used directly as the pixel
    // ratio.
    val density = LocalDensity.current.density
    val manager = MlnFfiApplication.offlineManager

    return remember(manager, density) {
        DensityScopedOfflineManager(manager = manager, pixelRatio = density)
    }
}

/**
 * The offline manager over the runtime's offline database; every composition's manager wraps this one.
 */
internal class MlnFfiOfflineManager(private val database: OfflineDatabase) {
    private val packList = mutableStateListOf<OfflinePack>()

    val packs: Set<OfflinePack>
        get() = packList.toSet()

    fun create(definition: OfflinePackDefinition, metadata: ByteArray, pixelRatio: Float): OfflinePack {
        // Tile pyramid bounds are passed as west, south, east and north, followed by min and max
        // zoom and the pixel ratio.
        val region = when (definition) {
            is OfflinePackDefinition.TilePyramid -> database.createRegion(
                OfflineRegionDefinition(
                    definition.styleUrl, definition.bounds.west, definition.bounds.south, definition.bounds.east,
                    definition.bounds.north, definition.minZoom, definition.maxZoom, pixelRatio,
                ),
                metadata,
            )
        }
        // The pack takes the metadata returned by the database rather than the argument, and joins
        // the list so packs includes it.
        return OfflinePack(this, region.id, definition, region.metadata).also { packList += it }
    }

    fun updateMetadata(pack: OfflinePack, metadata: ByteArray) {
        // Stores whatever metadata the database returns, so the pack mirrors the database rather
        // than the caller's array.
        pack.metadataState.value = database.updateMetadata(pack.regionId, metadata)
    }

    /**
     * Pause and resume both register an observer, so later region status changes flow into the
     * pack's progress.
     */
    fun pause(pack: OfflinePack) = database.setDownloadState(pack.regionId, active = false, observer = { pack.onStatus(it) })

    fun resume(pack: OfflinePack) = database.setDownloadState(pack.regionId, active = true, observer = { pack.onStatus(it) })

    fun invalidate(pack: OfflinePack) = database.invalidateRegion(pack.regionId)

    fun delete(pack: OfflinePack) {
        database.deleteRegion(pack.regionId)
        // The region is removed from the database first; if that throws, the pack stays listed.
        packList -= pack
    }

    fun clearAmbientCache() = database.clearAmbientCache()

    fun invalidateAmbientCache() = database.invalidateAmbientCache()

    fun setMaximumAmbientCacheSize(size: Long) = database.setMaximumAmbientCacheSize(size)

    fun setTileCountLimit(limit: Long) {
        database.tileCountLimit = limit
    }

    /**
     * An error takes precedence over tile counts. For example, 120 of 500 tiles maps to
     * Downloading when active and Paused otherwise, and 500 of 500 maps to Complete either way.
     */
    private fun OfflinePack.onStatus(status: OfflineRegionStatus) {
        progressState.value = when {
            status.error != null -> DownloadProgress.Error(status.error)
            else -> DownloadProgress.Healthy(
                status = when {
                    status.completedTileCount == status.requiredTileCount -> DownloadStatus.Complete
                    status.active -> DownloadStatus.Downloading
                    else -> DownloadStatus.Paused
                },
                completedResourceCount = status.completedTileCount,
                requiredResourceCount = status.requiredTileCount,
            )
        }
    }
}
