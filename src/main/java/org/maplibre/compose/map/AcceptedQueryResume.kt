/*
 * Runs one rendered-feature query for a suspended caller and resumes that caller with the result.
 * Because it is a no-argument function, a renderer host can queue it, or the session can call it
 * directly. When it runs, it queries the session's current render session with the geometry and
 * options built from the layer ids and predicate. It then converts the hits to GeoJSON features.
 */
package org.maplibre.compose.map

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.serialization.json.JsonObject
import org.maplibre.compose.expressions.ast.CompiledExpression
import org.maplibre.compose.expressions.value.BooleanValue
import org.maplibre.compose.util.renderedQueryOptions
import org.maplibre.compose.util.toGeoJsonFeatures
import org.maplibre.nativeffi.query.RenderedQueryGeometry
import org.maplibre.spatialk.geojson.Feature
import org.maplibre.spatialk.geojson.Geometry

internal class AcceptedQueryResume(
  private val continuation: CancellableContinuation<List<Feature<out Geometry, JsonObject>>>,
  private val session: MlnFfiMapSession,
  private val geometry: RenderedQueryGeometry,
  private val layerIds: Set<String>,
  private val predicate: CompiledExpression<BooleanValue>,
) : () -> Unit {
  override fun invoke() {
    // A caller that was cancelled or already resumed gets no query and no resume.
    if (!continuation.isActive) return
    val renderSession = session.renderSession
    // With no render session there is nothing drawn to query, so the caller gets an empty list
    // rather than an error.
    if (renderSession == null) {
      continuation.resume(emptyList())
      return
    }
    // Any exception from the query or the conversion is captured here and passed on through
    // resumeWith, so it is rethrown where the caller suspended.
    val result = runCatching {
      val features =
        renderSession.queryRenderedFeatures(
          geometry,
          renderedQueryOptions(layerIds, predicate),
        )
      features.toGeoJsonFeatures()
    }
    continuation.resumeWith(result)
  }
}
