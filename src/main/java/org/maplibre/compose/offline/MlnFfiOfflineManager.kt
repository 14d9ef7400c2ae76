package org.maplibre.compose.offline

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import org.maplibre.compose.mlnffi.EnsureMlnFfiConfigured
import org.maplibre.compose.mlnffi.MlnFfiApplication

@Composable
public actual fun rememberOfflineManager(): OfflineManager {
    EnsureMlnFfiConfigured()

    val density = LocalDensity.current.density
    val manager = MlnFfiApplication.offlineManager

    // Keyed on density, so a density change yields a new wrapper that creates packs at the new
    // pixel ratio.
    return remember(manager, density) {
        DensityScopedOfflineManager(manager = manager, pixelRatio = density)
    }
}
