/*
 * Runs a native map renderer inside Compose on Android. It keeps one controller for each renderer
 * and backend pair, passes each platform surface and every later size change to that controller,
 * and detaches the surface when the platform destroys it. Host lifecycle start and stop events
 * switch the controller's active flag, and the controller is released when it leaves composition.
 * If the requested backend is not among the runtime backends, it logs a diagnostic and draws
 * nothing; with presentWindow false it lays out only an empty box.
 */
package org.maplibre.compose.mlnffi

import androidx.compose.foundation.AndroidExternalSurface
import androidx.compose.foundation.AndroidExternalSurfaceZOrder
import androidx.compose.foundation.AndroidEmbeddedExternalSurface
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import co.touchlab.kermit.Logger
import org.maplibre.compose.map.mlnFfiArchitecture
import org.maplibre.compose.map.mlnFfiOperatingSystem

@Composable
internal fun AndroidMlnFfiSurface(
    renderer: MlnFfiMapRenderer,
    runtimeBackends: Set<MapRenderBackend>,
    backend: MapRenderBackend,
    kind: AndroidMapSurfaceKind,
    maximumFps: Int? = null,
    modifier: Modifier,
    logger: Logger?,
    presentWindow: Boolean = true,
) {
    val density = LocalDensity.current.density.toDouble()
    val lifecycleOwner = LocalLifecycleOwner.current
    val controller =
        remember(renderer, backend) {
            // Keyed on renderer and backend, so changing either builds a new controller; the
            // release effect below is keyed on the controller, so it disposes the old one.
            // maximumFps is not a key, so a change to it does not rebuild the controller.
            AndroidMlnFfiSurfaceController(renderer, backend, logger, maximumFps)
        }
    val available = backend in runtimeBackends
    // Runs after each successful composition, so a new maximumFps reaches the existing controller
    // without recreating it.
    SideEffect {
        controller.maximumFps = maximumFps
    }

    DisposableEffect(controller, lifecycleOwner) {
        val observer =
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> controller.active = true
                    Lifecycle.Event.ON_STOP -> controller.active = false
                    else -> Unit
                }
            }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Sets the flag from the current state straight away, so a host that is already started
        // begins active without waiting for the next event.
        controller.active = lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    DisposableEffect(controller) {
        // This is the only place the controller is released, so it stays alive through surface
        // destruction and lifecycle stops.
        onDispose { controller.release() }
    }

    if (!available) {
        // Keyed on runtimeBackends, so the error is logged once for each distinct backend set
        // rather than on every recomposition; nothing needs undoing on dispose.
        DisposableEffect(runtimeBackends) {
            logger?.error {
                val diagnostic =
                    backendDiagnostic(
                        runtimeBackends = runtimeBackends,
                        expectedBackends =
                            listOf(
                                RenderBackendPair(backend, ComposeRenderBackend.OPENGL)
                            ),
                        host = "the Android $backend surface host",
                        operatingSystem = mlnFfiOperatingSystem,
                        architecture = mlnFfiArchitecture,
                    )
                "Android MapLibre Compose cannot present a map\n" +
                    (diagnostic ?: "backend $backend")
            }
            onDispose {}
        }
        // Returning here means present is never called, but the lifecycle and release effects
        // above are already registered and still run.
        return
    }
    if (!presentWindow) {
        Box(modifier)
        return
    }

    when (kind) {
        AndroidMapSurfaceKind.Texture ->
            AndroidEmbeddedExternalSurface(
                modifier = modifier,
                isOpaque = false,
            ) {
                // The first surface arrives with its size; density is read during composition, so
                // each present call uses the scale from the latest composition.
                onSurface { surface, width, height ->
                    controller.present(
                        surfaceHandle = surface,
                        width = width,
                        height = height,
                        scale = density,
                        presentationKind = AndroidNativeSurfaceKind.TEXTURE,
                    )
                    surface.onDestroyed { controller.detachSurface() }
                    // Inside this callback the surface is the receiver, so this passes the same
                    // handle again with the new size.
                    surface.onChanged { changedWidth, changedHeight ->
                        controller.present(
                            surfaceHandle = this,
                            width = changedWidth,
                            height = changedHeight,
                            scale = density,
                            presentationKind = AndroidNativeSurfaceKind.TEXTURE,
                        )
                    }
                }
            }
        AndroidMapSurfaceKind.Surface ->
            AndroidExternalSurface(
                modifier = modifier,
                isOpaque = false,
                // Draw the surface behind the host window.
                zOrder = AndroidExternalSurfaceZOrder.Behind,
            ) {
                // Same flow as the texture branch, differing only in the presentation kind passed
                // to the controller.
                onSurface { surface, width, height ->
                    controller.present(
                        surfaceHandle = surface,
                        width = width,
                        height = height,
                        scale = density,
                        presentationKind = AndroidNativeSurfaceKind.SURFACE,
                    )
                    surface.onDestroyed { controller.detachSurface() }
                    surface.onChanged { changedWidth, changedHeight ->
                        controller.present(
                            surfaceHandle = this,
                            width = changedWidth,
                            height = changedHeight,
                            scale = density,
                            presentationKind = AndroidNativeSurfaceKind.SURFACE,
                        )
                    }
                }
            }
    }

}
