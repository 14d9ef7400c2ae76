/*
 * Runs the map library's example under Robolectric: it creates, pauses, resumes, renames and
 * deletes offline packs, then shows an MlnFfiMap of a style it writes to disk and queries the
 * features rendered at the centre. The lazily written style file is used both by the pack
 * definitions and by the map. showMap is kept in the companion so MlnFfiMapTest can get a map
 * whose surface has been created and sized without an instance. In run, the manager is remembered
 * inside a shown composition before the blocking pack calls use it. The map is then torn down by
 * emptying the activity's content and waiting until the state reports it is no longer shown.
 */
package org.maplibre.compose

import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import io.element.android.app.Screen
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.compose.map.MlnFfiMap
import org.maplibre.compose.map.MlnFfiMapState
import org.maplibre.compose.offline.OfflineManager
import org.maplibre.compose.offline.OfflinePackDefinition
import org.maplibre.compose.offline.rememberOfflineManager
import org.maplibre.spatialk.geojson.BoundingBox
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The map library's example, under Robolectric: an offline manager's packs, then a map of a small
 * style of its own, queried at its centre.
 */
@RunWith(RobolectricTestRunner::class)
class MapExample {
    companion object {
        /** Paris as a point and a park as a polygon, with the camera on Paris. */
        val styleUrl: String by lazy {
            // The file is written once per process, on the first read of styleUrl. mkdirs creates
            // target/map-example if it is absent, and writeText replaces any earlier file. The
            // file URI string is what both the map and the offline packs take as a style URL.
            File("target/map-example/style.json").apply {
                parentFile.mkdirs()
                writeText(
                    """{"version": 8, "center": [2.35, 48.85], "zoom": 10,
                    "sources": {"places": {"type": "geojson", "data": {"type": "FeatureCollection", "features": [
                      {"type": "Feature", "properties": {"name": "Paris", "kind": "city"}, "geometry": {"type": "Point", "coordinates": [2.35, 48.85]}},
                      {"type": "Feature", "properties": {"name": "Bois de Boulogne", "kind": "park"},
                       "geometry": {"type": "Polygon", "coordinates": [[[2.23, 48.85], [2.27, 48.85], [2.27, 48.88], [2.23, 48.88], [2.23, 48.85]]]}}]}}},
                    "layers": [{"id": "background", "type": "background"},
                      {"id": "parks", "type": "fill", "source": "places", "filter": ["==", ["get", "kind"], "park"]},
                      {"id": "cities", "type": "circle", "source": "places", "filter": ["==", ["get", "kind"], "city"], "paint": {"circle-radius": 6}}]}""",
                )
            }.toURI().toString()
        }

        /** Shows the map, then does the SurfaceView host's part that Robolectric leaves out: its holder's callbacks. */
        fun showMap(state: MlnFfiMapState, width: Int = 400, height: Int = 600): Screen {
            // Idling after composing lets the map's SurfaceView be created and attached before its
            // holder is looked up.
            val screen = Screen.show { MlnFfiMap(styleUrl, Modifier.fillMaxSize(), state) }
            screen.idle()
            // first() throws NoSuchElementException if the composition produced no SurfaceView.
            val fake = shadowOf(screen.views().filterIsInstance<SurfaceView>().first()).fakeSurfaceHolder
            val surface = Surface(SurfaceTexture(false))
            // Everything is delegated to the fake holder except the surface and the frame, so
            // callbacks that read the frame see width by height, 400 by 600 by default.
            val holder = object : SurfaceHolder by fake {
                override fun getSurface() = surface
                override fun getSurfaceFrame() = Rect(0, 0, width, height)
            }
            // Every registered callback gets surfaceCreated before any gets surfaceChanged, with
            // the size, as a host would order them.
            fake.callbacks.forEach { it.surfaceCreated(holder) }
            fake.callbacks.forEach { it.surfaceChanged(holder, PixelFormat.RGBA_8888, width, height) }
            // The second idle runs the work the callbacks posted; MlnFfiMapTest relies on the
            // style being loaded by the time this returns.
            screen.idle()
            return screen
        }
    }

    @Test
    fun run() {
        // lateinit because the manager exists only once Screen.show has composed; using it before
        // then throws.
        lateinit var manager: OfflineManager
        Screen.show { manager = rememberOfflineManager() }
        runBlocking {
            // Each pack covers a bounding box given as west, south, east, north, with zoom 0 to 12
            // for Paris and 0 to 10 for Lyon, and carries its name as metadata bytes.
            val paris = manager.create(OfflinePackDefinition.TilePyramid(styleUrl, BoundingBox(2.2, 48.8, 2.5, 48.95), 0, 12), "Paris".encodeToByteArray())
            val lyon = manager.create(OfflinePackDefinition.TilePyramid(styleUrl, BoundingBox(4.7, 45.7, 4.9, 45.8), 0, 10), "Lyon".encodeToByteArray())
            println("Packs: ${manager.packs.map { "${it.metadata?.decodeToString()}: ${it.definition}" }}")
            manager.pause(lyon)
            println("Lyon paused: ${lyon.downloadProgress}")
            manager.resume(lyon)
            println("Lyon resumed: ${lyon.downloadProgress}")
            paris.setMetadata("Paris, day trip".encodeToByteArray())
            println("Paris metadata: ${paris.metadata?.decodeToString()}")
            // Only Lyon is deleted, so the last listing is expected to hold just the Paris pack.
            manager.delete(lyon)
            println("Packs after deleting Lyon: ${manager.packs}")
        }

        val state = MlnFfiMapState()
        val screen = showMap(state)
        println("Style loaded: ${state.isStyleLoaded}")
        // (200, 300) is the centre of showMap's default 400 by 600 surface, where the style's
        // camera puts Paris.
        val features = runBlocking { state.queryRenderedFeatures(200.0, 300.0) }
        println("Features at the centre: ${features.map { it.properties }}")
        // Replacing the content with an empty composition removes the map, and waitFor holds until
        // the state sees it disposed.
        screen.activity.setContent {}
        screen.waitFor { !state.isShown }
        println("Map disposed and released")
    }
}
