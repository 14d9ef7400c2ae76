/*
 * Stand-in for the native MapLibre runtime (org.maplibre.nativeffi), which can't be had here. A
 * runtime session owns the ambient cache file, the offline database and the maps; it runs the
 * actions posted to it and dispatches the events of its maps. It draws nothing: see MapHandle.
 */
package org.maplibre.nativeffi.runtime

import org.maplibre.nativeffi.map.MapHandle
import org.maplibre.nativeffi.offline.OfflineDatabase
import org.maplibre.nativeffi.render.RenderBackend
import org.maplibre.nativeffi.resource.ResourceLoader

class RuntimeSession(
    val cacheFilePath: String,
    maximumCacheSizeBytes: Long?,
    internal val resourceLoader: ResourceLoader,
) {
    init {
        synchronized(openCacheFiles) {
            require(openCacheFiles.add(cacheFilePath)) { "Another runtime uses the cache file $cacheFilePath" }
        }
    }

    val availableBackends: Set<RenderBackend> = setOf(RenderBackend.OPENGL)
    val offline = OfflineDatabase(this, maximumCacheSizeBytes)
    private val subscriptions = mutableListOf<Pair<RuntimeEventMask, (RuntimeEvent) -> Unit>>()
    private val drainListeners = mutableMapOf<MapHandle, (MapHandle) -> Unit>()

    /** Resources fetched through the loader, by URL: the ambient cache. */
    internal val ambientCache = LinkedHashMap<String, ByteArray>()

    /** Creates a map; [onCreated] gets its handle once it exists. */
    fun createMap(
        onCreated: (MapHandle) -> Unit,
        onEventsDrained: (MapHandle) -> Unit,
        imageScale: () -> Float,
        onRenderRequested: () -> Unit,
    ): Boolean = post {
        val map = MapHandle(this, imageScale, onRenderRequested)
        drainListeners[map] = onEventsDrained
        onCreated(map)
    }

    fun subscribe(mask: RuntimeEventMask, handler: (RuntimeEvent) -> Unit) {
        subscriptions += mask to handler
    }

    /** Runs [action] on the runtime's thread, which here is the caller's. */
    fun post(action: () -> Unit): Boolean {
        action()
        return true
    }

    /** Destroys [map]; [onReleased] runs once its resources are gone. */
    fun destroyMap(map: MapHandle, onReleased: () -> Unit) {
        drainListeners.remove(map)
        map.renderSession?.close()
        onReleased()
    }

    internal fun dispatch(map: MapHandle, events: List<RuntimeEvent>) {
        if (map !in drainListeners) return
        for (event in events) subscriptions.filter { event.type in it.first }.forEach { it.second(event) }
        drainListeners[map]?.invoke(map)
    }

    /** Fetches [url] through the loader, keeping what came back in the ambient cache. */
    internal fun fetch(url: String): Result<ByteArray> =
        ambientCache[url]?.let { Result.success(it) }
            ?: resourceLoader.load(url).onSuccess { offline.cacheResource(url, it) }

    fun close() = synchronized(openCacheFiles) { openCacheFiles.remove(cacheFilePath) }

    private companion object {
        val openCacheFiles = mutableSetOf<String>()
    }
}
