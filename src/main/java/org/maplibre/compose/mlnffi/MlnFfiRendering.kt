package org.maplibre.compose.mlnffi

import android.view.Surface
import co.touchlab.kermit.Logger
import org.maplibre.compose.map.MapExtent
import org.maplibre.nativeffi.render.OpenGLClientApi
import org.maplibre.nativeffi.render.OpenGLContextOwnership

/** The graphics API the native renderer draws with. */
internal enum class MapRenderBackend { OPENGL, VULKAN }

/** The graphics API the frames are presented with on the Compose side. */
internal enum class ComposeRenderBackend { OPENGL }

internal data class RenderBackendPair(val map: MapRenderBackend, val compose: ComposeRenderBackend)

/** The Android view that hosts the map: a TextureView (Texture) or a SurfaceView (Surface). */
public enum class AndroidMapSurfaceKind { Texture, Surface }

internal enum class AndroidNativeSurfaceKind { TEXTURE, SURFACE }

/** The Android surface that frames are presented on. */
internal data class MlnFfiRenderTarget(val surface: Surface, val kind: AndroidNativeSurfaceKind)

internal data class MlnFfiMapFrame(val id: Long, val extent: MapExtent, val presentationTimeNanos: Long?)

internal sealed interface MlnFfiMapFrameAcquisition {
    data class Acquired(val frame: MlnFfiMapFrame) : MlnFfiMapFrameAcquisition
    data object Unavailable : MlnFfiMapFrameAcquisition
}

internal enum class MlnFfiFrameResult { RENDERED, SKIPPED }

/**
 * What a renderer is given while a surface is there: its host, the graphics context to draw with,
 * a way to ask for a frame, and the shortest interval between frames (null: every frame).
 */
internal class MlnFfiMapHostSession(
    val host: MlnFfiMapHost,
    val context: ContextHandles,
    val requestFrame: () -> Unit,
    val frameIntervalNanos: () -> Long?,
)

/** Native handles (addresses) of a graphics context. */
internal sealed interface ContextHandles

internal sealed interface OpenGlContextHandles : ContextHandles

internal data class EglContextHandles(
    val display: Long,
    val config: Long,
    val shareContext: Long,
    val getProcAddress: Long,
    val clientApi: OpenGLClientApi,
    val ownership: OpenGLContextOwnership,
) : OpenGlContextHandles

internal data class WglContextHandles(
    val deviceContext: Long,
    val shareContext: Long,
    val getProcAddress: Long,
    val ownership: OpenGLContextOwnership,
) : OpenGlContextHandles

internal data class VulkanContextHandles(
    val instance: Long,
    val physicalDevice: Long,
    val device: Long,
    val graphicsQueue: Long,
    val graphicsQueueFamilyIndex: Int,
    val getInstanceProcAddr: Long,
    val getDeviceProcAddr: Long,
) : ContextHandles

/**
 * Why [host] can't present a map with this runtime, or null when one of [expectedBackends] is there.
 */
internal fun backendDiagnostic(
    runtimeBackends: Set<MapRenderBackend>,
    expectedBackends: List<RenderBackendPair>,
    host: String,
    operatingSystem: String,
    architecture: String,
): String? =
    if (expectedBackends.any { it.map in runtimeBackends }) {
        null
    } else {
        "The MapLibre runtime for $operatingSystem/$architecture renders with " +
            "${runtimeBackends.ifEmpty { "no backend" }}, but $host needs " +
            expectedBackends.joinToString(" or ") { "${it.map} presented with ${it.compose}" }
    }

internal fun Logger.error(message: () -> String) = e(message())
