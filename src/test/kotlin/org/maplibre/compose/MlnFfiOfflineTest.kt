/*
 * Runs, under Robolectric, the offline layer built on the MapLibre native-FFI runtime:
 * process-wide configuration, the pack lifecycle through OfflineManager, the ambient cache,
 * runtime options and OfflinePack equality. Tests that need the runtime first compose
 * EnsureMlnFfiConfigured or rememberOfflineManager inside Screen.show, and only then read
 * MlnFfiApplication.runtime, options or offlineManager. runBlocking drives the suspending manager
 * calls one after another, and each assertion reads the pack's state right after the call that
 * changed it.
 */
package org.maplibre.compose

import android.os.Looper
import androidx.compose.ui.platform.LocalDensity
import io.element.android.app.Screen
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.io.files.Path
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.compose.mlnffi.EnsureMlnFfiConfigured
import org.maplibre.compose.mlnffi.MlnFfiApplication
import org.maplibre.compose.mlnffi.MlnFfiRuntimeOptions
import org.maplibre.compose.mlnffi.describe
import org.maplibre.compose.mlnffi.normalized
import org.maplibre.compose.offline.DownloadProgress
import org.maplibre.compose.offline.DownloadStatus
import org.maplibre.compose.offline.OfflineManager
import org.maplibre.compose.offline.OfflinePack
import org.maplibre.compose.offline.OfflinePackDefinition
import org.maplibre.compose.offline.rememberOfflineManager
import org.maplibre.spatialk.geojson.BoundingBox
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MlnFfiOfflineTest {
    // Snapshot writes made outside a composition leave Compose work queued on the main looper:
    // dropped at the end of a test, it would stall Compose's dispatcher in the next one.
    @After
    fun runQueuedWork() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The tile counts asserted below come from this box summed over zooms 0 to 12: one tile at
     * each of zooms 0 to 4, rising to 4 columns by 4 rows at zoom 12, 44 in all.
     */
    private val paris = OfflinePackDefinition.TilePyramid(MapExample.styleUrl, BoundingBox(2.2, 48.8, 2.5, 48.95), 0, 12)

    @Test
    fun `the runtime is configured once per process, with the context's cache file`() {
        // The runtime is configured inside the composition, so MlnFfiApplication.options is set by
        // the time the next line reads it.
        Screen.show { EnsureMlnFfiConfigured() }
        val cacheFile = MlnFfiApplication.options!!.cacheFile.toString()
        assertTrue(cacheFile, cacheFile.endsWith("/maplibre/ambient-cache.db") && File(cacheFile).isAbsolute)
        // The block throws if it runs, so the test fails if a configured runtime would be
        // configured again.
        MlnFfiApplication.ensureConfigured { error("Configured a second time") }
        assertEquals(cacheFile, MlnFfiApplication.runtime.cacheFilePath)
    }

    @Test
    fun `a pack is created at the density's pixel ratio, listed, changed, paused, resumed, invalidated and deleted`() {
        lateinit var manager: OfflineManager
        var density = 0f
        Screen.show {
            manager = rememberOfflineManager()
            density = LocalDensity.current.density
        }
        runBlocking {
            val pack = manager.create(paris, "Paris".encodeToByteArray())
            assertTrue(pack in manager.packs)
            val region = MlnFfiApplication.runtime.offline.listRegions().single { it.id == pack.regionId }
            // The region keeps the composition's LocalDensity as its pixel ratio, not a fixed 1.
            assertEquals(density, region.definition.pixelRatio)
            pack.setMetadata("Paris, day trip".encodeToByteArray())
            assertEquals("Paris, day trip", pack.metadata!!.decodeToString())
            manager.pause(pack)
            // Creating a pack downloads nothing, so pausing it reports 0 of the 44 tiles.
            assertEquals(DownloadProgress.Healthy(DownloadStatus.Paused, 0, 44), pack.downloadProgress)
            manager.resume(pack)
            // The download has finished by the time resume returns, so all 44 tiles already count
            // as complete.
            assertEquals(DownloadProgress.Healthy(DownloadStatus.Complete, 44, 44), pack.downloadProgress)
            // Invalidation resets the completed count to 0, which the pause on the next line makes
            // visible.
            manager.invalidate(pack)
            manager.pause(pack)
            assertEquals(DownloadProgress.Healthy(DownloadStatus.Paused, 0, 44), pack.downloadProgress)
            // 10 is below the pack's 44 tiles, so the next resume is refused and reports an error
            // rather than progress.
            manager.setTileCountLimit(10)
            manager.resume(pack)
            assertTrue(pack.downloadProgress is DownloadProgress.Error)
            // This puts back the limit the database starts with, before the pack is deleted.
            manager.setTileCountLimit(6000)
            manager.delete(pack)
            assertFalse(pack in manager.packs)
        }
    }

    @Test
    fun `the ambient cache holds fetched resources within its maximum size, and clears`() {
        lateinit var manager: OfflineManager
        Screen.show { manager = rememberOfflineManager() }
        val cache = MlnFfiApplication.runtime.ambientCache
        runBlocking {
            // The download fetches the style, which is how the style URL gets into the ambient
            // cache.
            manager.resume(manager.create(paris))
            assertTrue(MapExample.styleUrl in cache)
            // The style is larger than 10 bytes, so eviction drops entries until the cache is
            // empty.
            manager.setMaximumAmbientCacheSize(10)
            assertTrue(cache.isEmpty())
            manager.setMaximumAmbientCacheSize(1_000_000)
            // The style was evicted, so this download fetches it again and the cache holds
            // something for clearAmbientCache to remove.
            manager.resume(manager.create(paris))
            manager.clearAmbientCache()
            assertTrue(cache.isEmpty())
        }
    }

    @Test
    fun `options normalize to the same instance when already normal, and describe themselves without the factory`() {
        val normal = MlnFfiRuntimeOptions(Path("/tmp/maps/cache.db"), 1024)
        assertSame(normal, normal.normalized())
        val relative = MlnFfiRuntimeOptions(Path("/tmp/maps/../maps/./cache.db"), 1024)
        assertNotSame(relative, relative.normalized())
        // The expected value borrows relative's factory, so the comparison turns only on the
        // cleaned path and the size.
        assertEquals(normal.copy(resourceProviderFactory = relative.resourceProviderFactory), relative.normalized())
        assertEquals("cacheFile='/tmp/maps/cache.db', maximumCacheSizeBytes=1024", normal.describe())
    }

    @Test
    fun `packs are equal by region id and manager`() {
        Screen.show { EnsureMlnFfiConfigured() }
        val manager = MlnFfiApplication.offlineManager
        val pack = OfflinePack(manager, 7, paris, null)
        // A different definition and metadata don't matter: the same manager and region id 7 still
        // make the packs equal.
        assertEquals(pack, OfflinePack(manager, 7, paris.copy(maxZoom = 3), "other".encodeToByteArray()))
        assertNotEquals(pack, OfflinePack(manager, 8, paris, null))
        assertEquals(pack.hashCode(), OfflinePack(manager, 7, paris, null).hashCode())
    }
}
