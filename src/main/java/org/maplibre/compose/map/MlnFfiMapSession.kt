package org.maplibre.compose.map

import kotlin.math.PI
import org.maplibre.compose.mlnffi.EglContextHandles
import org.maplibre.compose.mlnffi.OpenGlContextHandles
import org.maplibre.compose.mlnffi.VulkanContextHandles
import org.maplibre.compose.mlnffi.WglContextHandles
import org.maplibre.nativeffi.map.TileOptions
import org.maplibre.nativeffi.render.EglContextDescriptor
import org.maplibre.nativeffi.render.NativePointer
import org.maplibre.nativeffi.render.OpenGLClientApi
import org.maplibre.nativeffi.render.OpenGLContextDescriptor
import org.maplibre.nativeffi.render.OpenGLContextOwnership
import org.maplibre.nativeffi.render.VulkanContextDescriptor
import org.maplibre.nativeffi.render.WglContextDescriptor
import org.maplibre.nativeffi.runtime.RuntimeEventMask

private const val FRAME_INTERVAL_SLACK: Double = 0.1

/**
 * Pitch limits are expressed in degrees, unlike the radian LOD threshold below.
 */
@Suppress("MagicNumber")
private const val MIN_PITCH_DEGREES: Double = 0.0

@Suppress("MagicNumber")
private const val MAX_PITCH_DEGREES: Double = 60.0

/**
 * Core events the map view always wants to observe.
 */
private val HANDLED_MAP_EVENTS =
    RuntimeEventMask.MAP_RENDER_UPDATE_AVAILABLE +
        RuntimeEventMask.MAP_STYLE_LOADED +
        RuntimeEventMask.MAP_LOADING_FINISHED +
        RuntimeEventMask.MAP_IDLE +
        RuntimeEventMask.MAP_LOADING_FAILED +
        RuntimeEventMask.MAP_CAMERA_WILL_CHANGE +
        RuntimeEventMask.MAP_CAMERA_IS_CHANGING +
        RuntimeEventMask.MAP_CAMERA_DID_CHANGE +
        RuntimeEventMask.MAP_CAMERA_TRANSITION_FINISHED +
        RuntimeEventMask.MAP_RENDER_ERROR +
        RuntimeEventMask.MAP_STYLE_IMAGE_MISSING

/**
 * Each raw handle address is wrapped as a native pointer; the queue family index passes through
 * unchanged.
 */
private fun VulkanContextHandles.toFfi(): VulkanContextDescriptor =
    VulkanContextDescriptor(
        instance = NativePointer.ofAddress(instance),
        physicalDevice = NativePointer.ofAddress(physicalDevice),
        device = NativePointer.ofAddress(device),
        graphicsQueue = NativePointer.ofAddress(graphicsQueue),
        queueFamilyIndex = graphicsQueueFamilyIndex,
        getInstanceProcAddr = NativePointer.ofAddress(getInstanceProcAddr),
        getDeviceProcAddr = NativePointer.ofAddress(getDeviceProcAddr),
    )

/**
 * Exhaustive over the EGL and WGL handle kinds, so a new kind fails compilation here.
 */
private fun OpenGlContextHandles.toFfi(): OpenGLContextDescriptor =
    when (this) {
        is EglContextHandles -> toFfi()
        is WglContextHandles -> toFfi()
    }

private fun EglContextHandles.toFfi(): EglContextDescriptor =
    EglContextDescriptor(
        display = NativePointer.ofAddress(display),
        config = NativePointer.ofAddress(config),
        // A dedicated context is passed without a share context.
        shareContext =
            if (ownership == OpenGLContextOwnership.DEDICATED) {
                NativePointer.NULL_POINTER
            } else {
                NativePointer.ofAddress(shareContext)
            },
        getProcAddress = NativePointer.ofAddress(getProcAddress),
        // A dedicated context falls back to GLES when no client API is specified.
        clientApi =
            if (ownership == OpenGLContextOwnership.DEDICATED) {
                clientApi.takeIf { it != OpenGLClientApi.UNSPECIFIED } ?: OpenGLClientApi.GLES
            } else {
                // Non-dedicated contexts keep the client API as given, even UNSPECIFIED.
                clientApi
            },
        ownership = ownership,
    )

private fun WglContextHandles.toFfi(): WglContextDescriptor =
    WglContextDescriptor(
        deviceContext = NativePointer.ofAddress(deviceContext),
        shareContext =
            if (ownership == OpenGLContextOwnership.DEDICATED) {
                // As with EGL, a dedicated WGL context gets no share context.
                NativePointer.NULL_POINTER
            } else {
                NativePointer.ofAddress(shareContext)
            },
        getProcAddress = NativePointer.ofAddress(getProcAddress),
        ownership = ownership,
    )

/**
 * Copies each LOD field into a new native TileOptions; the pitch threshold goes from degrees to
 * radians, so 45 becomes about 0.785.
 */
private fun TileLodOptions.toFfi(): TileOptions {
  val options = TileOptions()
  options.lodMode = mode.toFfi()
  options.lodMinRadius = minRadius
  options.lodScale = scale
  // The pitch threshold is converted from degrees to radians.
  options.lodPitchThreshold = pitchThreshold * PI / 180.0
  options.lodZoomShift = zoomShift
  return options
}

/**
 * Maps each LOD mode to its native counterpart one to one; being exhaustive, a new mode must be
 * added here.
 */
private fun TileLodMode.toFfi(): org.maplibre.nativeffi.map.TileLodMode =
    when (this) {
      TileLodMode.Default -> org.maplibre.nativeffi.map.TileLodMode.DEFAULT
      TileLodMode.Distance -> org.maplibre.nativeffi.map.TileLodMode.DISTANCE
    }
