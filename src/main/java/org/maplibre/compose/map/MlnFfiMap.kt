package org.maplibre.compose.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import org.maplibre.compose.expressions.ast.CompiledExpression
import org.maplibre.compose.expressions.value.BooleanValue
import org.maplibre.compose.mlnffi.AndroidMapSurfaceKind
import org.maplibre.compose.mlnffi.AndroidMlnFfiSurface
import org.maplibre.compose.mlnffi.EnsureMlnFfiConfigured
import org.maplibre.compose.mlnffi.MlnFfiApplication
import org.maplibre.nativeffi.query.RenderedQueryGeometry
import org.maplibre.spatialk.geojson.Feature
import org.maplibre.spatialk.geojson.Geometry

/** What a shown map answers: whether its style loaded, and the features drawn at a point. */
public class MlnFfiMapState {
    internal var session by mutableStateOf<MlnFfiMapSession?>(null)

    public val isShown: Boolean get() = session != null
    public val isStyleLoaded: Boolean get() = session?.styleLoaded == true

    /** The features drawn at ([x], [y]), in dp from the map's top left corner, topmost layer first. */
    public suspend fun queryRenderedFeatures(
        x: Double,
        y: Double,
        layerIds: Set<String> = emptySet(),
        predicate: CompiledExpression<BooleanValue> = CompiledExpression.True,
    ): List<Feature<out Geometry, JsonObject>> =
        session?.queryRenderedFeatures(RenderedQueryGeometry.Point(x, y), layerIds, predicate).orEmpty()
}

/**
 * Shows the map of the style at [styleUrl] (a file:// or asset:// URL) on a SurfaceView, or with
 * [surfaceKind] Texture on a TextureView, for a map inside content that moves or clips.
 */
@Composable
public fun MlnFfiMap(
    styleUrl: String,
    modifier: Modifier = Modifier,
    state: MlnFfiMapState = remember { MlnFfiMapState() },
    maximumFps: Int? = null,
    surfaceKind: AndroidMapSurfaceKind = AndroidMapSurfaceKind.Surface,
) {
    EnsureMlnFfiConfigured()
    val density = LocalDensity.current.density
    // The session (a native map) is made once the map is shown, not while composing.
    LaunchedEffect(styleUrl, density) {
        val session = MlnFfiMapSession(MlnFfiApplication.runtime, styleUrl, density, logger = MlnFfiApplication.logger)
        session.start()
        state.session = session
        try {
            awaitCancellation()
        } finally {
            withContext(NonCancellable) { session.release() }
            if (state.session == session) state.session = null
        }
    }
    val session = state.session ?: return
    AndroidMlnFfiSurface(
        renderer = session,
        runtimeBackends = session.runtimeBackends,
        backend = session.backend,
        kind = surfaceKind,
        maximumFps = maximumFps,
        modifier = modifier,
        logger = MlnFfiApplication.logger,
    )
}
