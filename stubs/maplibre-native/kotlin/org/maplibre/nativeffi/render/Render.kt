/*
 * Stand-in for the native MapLibre runtime (org.maplibre.nativeffi): the render backends, the
 * graphics contexts a renderer is given, and the render session. It draws nothing: a frame is
 * only counted, and rendered-feature queries are answered from the map's style (see MapHandle).
 */
package org.maplibre.nativeffi.render

import org.maplibre.nativeffi.map.MapHandle
import org.maplibre.nativeffi.query.QueriedFeature
import org.maplibre.nativeffi.query.RenderedQueryGeometry
import org.maplibre.nativeffi.query.RenderedQueryOptions

enum class RenderBackend { OPENGL, VULKAN }

@JvmInline
value class NativePointer(val address: Long) {
    companion object {
        val NULL_POINTER = NativePointer(0)
        fun ofAddress(address: Long) = NativePointer(address)
    }
}

enum class OpenGLClientApi { UNSPECIFIED, GL, GLES }

/** DEDICATED: the renderer creates a context of its own; SHARED: it uses the one given. */
enum class OpenGLContextOwnership { DEDICATED, SHARED }

sealed interface RenderContextDescriptor

sealed interface OpenGLContextDescriptor : RenderContextDescriptor

data class EglContextDescriptor(
    val display: NativePointer,
    val config: NativePointer,
    val shareContext: NativePointer,
    val getProcAddress: NativePointer,
    val clientApi: OpenGLClientApi,
    val ownership: OpenGLContextOwnership,
) : OpenGLContextDescriptor

data class WglContextDescriptor(
    val deviceContext: NativePointer,
    val shareContext: NativePointer,
    val getProcAddress: NativePointer,
    val ownership: OpenGLContextOwnership,
) : OpenGLContextDescriptor

data class VulkanContextDescriptor(
    val instance: NativePointer,
    val physicalDevice: NativePointer,
    val device: NativePointer,
    val graphicsQueue: NativePointer,
    val queueFamilyIndex: Int,
    val getInstanceProcAddr: NativePointer,
    val getDeviceProcAddr: NativePointer,
) : RenderContextDescriptor

class RenderSession internal constructor(
    private val map: MapHandle,
    val context: RenderContextDescriptor,
    var width: Int,
    var height: Int,
) {
    var framesRendered = 0
        private set
    var isClosed = false
        private set

    fun render() {
        check(!isClosed) { "Render session closed" }
        framesRendered++
    }

    fun resize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun queryRenderedFeatures(geometry: RenderedQueryGeometry, options: RenderedQueryOptions): List<QueriedFeature> {
        check(!isClosed) { "Render session closed" }
        return map.queryRendered(geometry, options, width, height)
    }

    fun close() {
        isClosed = true
    }
}
