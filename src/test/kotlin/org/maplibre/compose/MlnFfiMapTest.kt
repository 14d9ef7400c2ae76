/*
 * Robolectric tests of MlnFfiMap and its session. A map on a SurfaceView or a TextureView loads
 * the example style, renders frames and answers rendered-feature queries, with layer and predicate
 * filters. A session with no render session answers empty, a query resumption skips a cancelled
 * caller, and a backend the runtime lacks is logged while nothing is presented. The SurfaceView
 * and TextureView hosts' surface hand-off is done by hand. EnsureMlnFfiConfigured runs in a shown
 * composition before any MlnFfiMapSession is made directly from MlnFfiApplication.runtime.
 */
package org.maplibre.compose

import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.TextureView
import android.view.SurfaceView
import androidx.compose.ui.Modifier
import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import co.touchlab.kermit.StaticConfig
import io.element.android.app.Screen
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.compose.expressions.ast.CompiledExpression
import org.maplibre.compose.map.AcceptedQueryResume
import org.maplibre.compose.map.MlnFfiMap
import org.maplibre.compose.map.MlnFfiMapSession
import org.maplibre.compose.map.MlnFfiMapState
import org.maplibre.compose.mlnffi.AndroidMapSurfaceKind
import org.maplibre.compose.mlnffi.AndroidMlnFfiSurface
import org.maplibre.compose.mlnffi.EnsureMlnFfiConfigured
import org.maplibre.compose.mlnffi.MapRenderBackend
import org.maplibre.compose.mlnffi.MlnFfiApplication
import org.maplibre.nativeffi.query.RenderedQueryGeometry
import org.maplibre.spatialk.geojson.Feature
import org.maplibre.spatialk.geojson.Geometry
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MlnFfiMapTest {
    // Snapshot writes made outside a composition leave Compose work queued on the main looper:
    // dropped at the end of a test, it would stall Compose's dispatcher in the next one.
    @After
    fun runQueuedWork() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * !! and jsonPrimitive throw if a rendered feature has no name, or a name that is not a
     * primitive.
     */
    private fun names(features: List<Feature<out Geometry, JsonObject>>) = features.map { it.properties["name"]!!.jsonPrimitive.content }

    @Test
    fun `the map loads its style, renders, and answers rendered-feature queries from it`() {
        val state = MlnFfiMapState()
        MapExample.showMap(state, width = 400, height = 600)
        assertTrue(state.isStyleLoaded)
        // At least one frame must have been rendered by the time showMap returns.
        assertTrue(state.session!!.renderSession!!.framesRendered > 0)
        runBlocking {
            // Paris is at the centre (200, 300); at zoom 10 the park spans x 25 to 84 and y 234 to 300.
            assertEquals(listOf("Paris"), names(state.queryRenderedFeatures(200.0, 300.0)))
            // (55, 270) lies inside the park's span given above and away from Paris.
            assertEquals(listOf("Bois de Boulogne"), names(state.queryRenderedFeatures(55.0, 270.0)))
            // Restricting the query to the parks layer drops Paris, and the park is not under the
            // centre.
            assertEquals(emptyList<String>(), names(state.queryRenderedFeatures(200.0, 300.0, layerIds = setOf("parks"))))
            // The predicate keeps only features not named Paris, so nothing is left at the centre.
            val notParis = CompiledExpression<Nothing>(Json.parseToJsonElement("""["!=", ["get", "name"], "Paris"]"""))
            assertEquals(emptyList<String>(), names(state.queryRenderedFeatures(200.0, 300.0, predicate = notParis)))
            // (20, 20) lies left of the park's span and above it, so no feature is there.
            assertEquals(emptyList<String>(), names(state.queryRenderedFeatures(20.0, 20.0)))
        }
    }

    @Test
    fun `a map on a TextureView presents on its texture, answers queries, and drops its render session with the texture`() {
        val state = MlnFfiMapState()
        val screen = Screen.show { MlnFfiMap(MapExample.styleUrl, state = state, surfaceKind = AndroidMapSurfaceKind.Texture) }
        screen.idle()
        // The TextureView host's part that Robolectric leaves out: handing the listener its texture.
        val listener = screen.views().filterIsInstance<TextureView>().single().surfaceTextureListener!!
        val texture = SurfaceTexture(false)
        // A 400 by 600 texture matches the SurfaceView test, so Paris again sits at (200, 300).
        listener.onSurfaceTextureAvailable(texture, 400, 600)
        screen.waitFor { state.isStyleLoaded }
        assertEquals(listOf("Paris"), names(runBlocking { state.queryRenderedFeatures(200.0, 300.0) }))
        listener.onSurfaceTextureDestroyed(texture)
        screen.idle()
        // Destroying the texture ends the render session while the session object remains on the
        // state.
        assertNull(state.session!!.renderSession)
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun `a query resumes only a caller still waiting, and without a render session answers an empty list`() {
        // The runtime is configured in a composition before a session is made from it.
        Screen.show { EnsureMlnFfiConfigured() }
        // Started but never given a surface, the session has no render session, so the query
        // answers an empty list.
        val session = MlnFfiMapSession(MlnFfiApplication.runtime, MapExample.styleUrl, 1f).apply { start() }
        assertEquals(emptyList<String>(), names(runBlocking { session.queryRenderedFeatures(RenderedQueryGeometry.Point(0.0, 0.0), emptySet(), CompiledExpression.True) }))
        lateinit var waiting: CancellableContinuation<List<Feature<out Geometry, JsonObject>>>
        // Dispatchers.Unconfined runs the coroutine up to its suspension at once, capturing the
        // continuation; cancel then leaves that continuation cancelled.
        GlobalScope.launch(Dispatchers.Unconfined) { suspendCancellableCoroutine<List<Feature<out Geometry, JsonObject>>> { waiting = it } }.cancel()
        var resumed = false
        // Delegating to the cancelled continuation while recording resumeWith shows whether
        // AcceptedQueryResume tries to resume it.
        val cancelled = object : CancellableContinuation<List<Feature<out Geometry, JsonObject>>> by waiting {
            override fun resumeWith(result: Result<List<Feature<out Geometry, JsonObject>>>) {
                resumed = true
            }
        }
        // The resumption is built and invoked at once; it must see that the caller is no longer
        // waiting and leave it alone.
        AcceptedQueryResume(cancelled, session, RenderedQueryGeometry.Point(0.0, 0.0), emptySet(), CompiledExpression.True)()
        assertFalse(resumed)
    }

    @Test
    fun `a backend the runtime lacks is logged with its diagnostic, and nothing is presented`() {
        val logged = mutableListOf<String>()
        // At Verbose severity nothing is filtered, and the only writer records each message.
        val logger = Logger(StaticConfig(Severity.Verbose, listOf(object : LogWriter() {
            override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
                logged += message
            }
        })), "test")
        Screen.show { EnsureMlnFfiConfigured() }
        val session = MlnFfiMapSession(MlnFfiApplication.runtime, MapExample.styleUrl, 1f)
        val screen = Screen.show {
            // The runtime offers only OPENGL while the surface asks for VULKAN, so there is no
            // backend it can present with.
            AndroidMlnFfiSurface(session, setOf(MapRenderBackend.OPENGL), MapRenderBackend.VULKAN, AndroidMapSurfaceKind.Surface, modifier = Modifier, logger = logger)
        }
        screen.idle()
        // single() also asserts that exactly one message was logged.
        assertTrue(logged.toString(), logged.single().startsWith("Android MapLibre Compose cannot present a map\nThe MapLibre runtime for"))
        assertTrue(logged.single().contains("renders with [OPENGL], but the Android VULKAN surface host needs VULKAN presented with OPENGL"))
        // Refusing to present means no SurfaceView is composed at all.
        assertEquals(0, screen.views().filterIsInstance<SurfaceView>().count())
    }
}
