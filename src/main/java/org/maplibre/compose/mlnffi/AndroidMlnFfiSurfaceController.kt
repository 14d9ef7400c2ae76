/*
 * Drives a native map renderer on an Android surface. present gives the renderer a host session
 * when the target changes, then resizes it and asks for a frame. Frame requests are merged into
 * one Choreographer callback at a time, and are made only while active with a host. Each callback
 * acquires a frame from the host, renders it under producer and renderer access, then completes
 * and releases it. AndroidSurfaceMapHost draws nothing through Compose and refuses frames once
 * closed.
 */
package org.maplibre.compose.mlnffi

import android.view.Choreographer
import android.view.Surface
import androidx.compose.ui.graphics.drawscope.DrawScope
import co.touchlab.kermit.Logger
import org.maplibre.compose.map.MapExtent
import org.maplibre.nativeffi.render.OpenGLClientApi
import org.maplibre.nativeffi.render.OpenGLContextOwnership

/**
 * Presents a renderer on the Android surface it is given: hands the renderer a host for it, and
 * renders a frame on the display's next vsync whenever one is asked for, while [active].
 */
internal class AndroidMlnFfiSurfaceController(
    private val renderer: MlnFfiMapRenderer,
    private val backend: MapRenderBackend,
    private val logger: Logger?,
    var maximumFps: Int?,
) {
    var active = false
        set(value) {
            field = value
            requestFrame()
        }
    private var host: AndroidSurfaceMapHost? = null
    private var frameId = 0L
    private var framePending = false

    fun present(surfaceHandle: Surface, width: Int, height: Int, scale: Double, presentationKind: AndroidNativeSurfaceKind) {
        val extent = MapExtent(width, height, scale)
        val target = MlnFfiRenderTarget(surfaceHandle, presentationKind)
        // A new host is made only when the target differs by data class equality on surface and
        // kind; a plain resize keeps the host and the renderer's session.
        if (host?.target != target) {
            detachSurface()
            val newHost = AndroidSurfaceMapHost(target, RenderBackendPair(backend, ComposeRenderBackend.OPENGL), extent)
            host = newHost
            // The renderer makes a context of its own on the surface.
            val context = EglContextHandles(0, 0, 0, 0, OpenGLClientApi.UNSPECIFIED, OpenGLContextOwnership.DEDICATED)
            // The interval lambda reads maximumFps on each call, so later changes take effect: 60
            // fps gives 1_000_000_000 / 60 = 16_666_666 ns, and null means no limit.
            renderer.onSurfaceAvailable(MlnFfiMapHostSession(newHost, context, ::requestFrame) { maximumFps?.let { 1_000_000_000L / it } })
        }
        host?.resize(extent)
        renderer.onSurfaceChanged(extent)
        requestFrame()
    }

    fun detachSurface() {
        val current = host ?: return
        // Clearing host before onSurfaceLost means a frame request made during that call is
        // dropped.
        host = null
        renderer.onSurfaceLost()
        current.close()
    }

    fun release() {
        detachSurface()
        renderer.close()
    }

    private fun requestFrame() {
        // At most one callback is ever pending. Requests made while inactive or without a host are
        // dropped, and setting active again re-requests a frame.
        if (framePending || !active || host == null) return
        framePending = true
        Choreographer.getInstance().postFrameCallback { frameTimeNanos ->
            framePending = false
            renderFrame(frameTimeNanos)
        }
    }

    private fun renderFrame(frameTimeNanos: Long) {
        val host = host ?: return
        // Frame ids start at 1 and rise on every acquisition attempt, including attempts that come
        // back Unavailable.
        val acquisition = host.acquireFrame(++frameId, host.extent, frameTimeNanos)
        if (acquisition !is MlnFfiMapFrameAcquisition.Acquired) return
        val frame = acquisition.frame
        // A render failure is logged, not thrown, so the frame is still completed and released
        // below.
        runCatching { host.withProducerAccess(frame) { host.withRendererAccess { renderer.render(frame) } } }
            .onFailure { logger?.error { "Frame ${frame.id} failed: $it" } }
        host.completeProducerAccess(frame)
        host.releaseFrame(frame)
    }
}

/**
 * The host of a map on an Android surface: the native renderer draws straight onto the surface, so
 * nothing is drawn through Compose.
 */
internal class AndroidSurfaceMapHost(
    val target: MlnFfiRenderTarget,
    override val backends: RenderBackendPair,
    var extent: MapExtent,
) : MlnFfiMapHost {
    private var closed = false

    override fun draw(scope: DrawScope, target: MlnFfiRenderTarget): Boolean = false

    /**
     * Once closed, every acquisition is Unavailable, so a callback that runs after close renders
     * nothing.
     */
    override fun acquireFrame(frameId: Long, extent: MapExtent, presentationTimeNanos: Long?): MlnFfiMapFrameAcquisition =
        if (closed) MlnFfiMapFrameAcquisition.Unavailable else MlnFfiMapFrameAcquisition.Acquired(MlnFfiMapFrame(frameId, extent, presentationTimeNanos))

    override fun resize(extent: MapExtent) {
        this.extent = extent
    }

    override fun close() {
        closed = true
    }
}
