/*
 * Stand-in for the native MapLibre runtime's offline database (org.maplibre.nativeffi), kept in
 * memory: the offline regions, whose download progress is counted from the tiles that cover them,
 * and the ambient cache of the resources the runtime fetched.
 */
package org.maplibre.nativeffi.offline

import kotlin.math.floor
import kotlin.math.pow
import org.maplibre.nativeffi.map.mercatorX
import org.maplibre.nativeffi.map.mercatorY
import org.maplibre.nativeffi.runtime.RuntimeSession

data class OfflineRegionDefinition(
    val styleUrl: String,
    val west: Double,
    val south: Double,
    val east: Double,
    val north: Double,
    val minZoom: Int,
    val maxZoom: Int,
    val pixelRatio: Float,
) {
    /** The tiles that cover the region at every zoom level from minZoom to maxZoom. */
    val tileCount: Long
        get() = (minZoom..maxZoom).sumOf { zoom ->
            val tiles = 2.0.pow(zoom)
            fun column(longitude: Double) = floor(mercatorX(longitude) * tiles).toLong().coerceIn(0, tiles.toLong() - 1)
            fun row(latitude: Double) = floor(mercatorY(latitude) * tiles).toLong().coerceIn(0, tiles.toLong() - 1)
            (column(east) - column(west) + 1) * (row(south) - row(north) + 1)
        }
}

data class OfflineRegionStatus(val active: Boolean, val completedTileCount: Long, val requiredTileCount: Long, val error: String? = null)

class OfflineRegion internal constructor(val id: Long, val definition: OfflineRegionDefinition, var metadata: ByteArray) {
    internal var completedTiles = 0L
}

class OfflineDatabase internal constructor(private val runtime: RuntimeSession, private var maximumAmbientCacheSize: Long?) {
    private val regions = LinkedHashMap<Long, OfflineRegion>()
    private var nextId = 1L

    /** Regions needing more tiles than this fail to download. */
    var tileCountLimit = 6000L

    fun createRegion(definition: OfflineRegionDefinition, metadata: ByteArray) =
        OfflineRegion(nextId++, definition, metadata).also { regions[it.id] = it }

    fun listRegions(): List<OfflineRegion> = regions.values.toList()

    fun updateMetadata(id: Long, metadata: ByteArray): ByteArray {
        region(id).metadata = metadata
        return metadata
    }

    /**
     * Starts or stops the region's download; [observer] gets its status, then one after each zoom
     * level's tiles are in.
     */
    fun setDownloadState(id: Long, active: Boolean, observer: (OfflineRegionStatus) -> Unit) {
        val region = region(id)
        val required = region.definition.tileCount
        fun status() = OfflineRegionStatus(active, region.completedTiles, required)
        if (active && required > tileCountLimit) {
            return observer(status().copy(error = "The region needs $required tiles, over the limit of $tileCountLimit"))
        }
        observer(status())
        if (!active) return
        runtime.fetch(region.definition.styleUrl)
        var done = 0L
        for (zoom in region.definition.minZoom..region.definition.maxZoom) {
            done += region.definition.copy(minZoom = zoom, maxZoom = zoom).tileCount
            if (done > region.completedTiles) {
                region.completedTiles = done
                observer(status())
            }
        }
    }

    /** The region's tiles must be fetched again. */
    fun invalidateRegion(id: Long) {
        region(id).completedTiles = 0
    }

    fun deleteRegion(id: Long) {
        regions.remove(id) ?: throw NoSuchElementException("No offline region $id")
    }

    fun clearAmbientCache() = runtime.ambientCache.clear()

    /** Cached resources are fetched again before use: in memory that is the same as dropping them. */
    fun invalidateAmbientCache() = runtime.ambientCache.clear()

    fun setMaximumAmbientCacheSize(size: Long) {
        maximumAmbientCacheSize = size
        evict()
    }

    internal fun cacheResource(url: String, data: ByteArray) {
        runtime.ambientCache[url] = data
        evict()
    }

    /** Drops the oldest resources until the cache fits its maximum size. */
    private fun evict() {
        val limit = maximumAmbientCacheSize ?: return
        val cache = runtime.ambientCache
        while (cache.values.sumOf { it.size.toLong() } > limit) cache.remove(cache.keys.first())
    }

    private fun region(id: Long) = regions[id] ?: throw NoSuchElementException("No offline region $id")
}
