/*
 * Bridges the Compose map API and the native rendered-feature query: it builds query options from
 * layer ids and a filter, and parses the results into GeoJSON features.
 */
package org.maplibre.compose.util

import kotlinx.serialization.json.JsonObject
import org.maplibre.compose.expressions.ast.CompiledExpression
import org.maplibre.compose.expressions.value.BooleanValue
import org.maplibre.nativeffi.query.QueriedFeature
import org.maplibre.nativeffi.query.RenderedQueryOptions
import org.maplibre.spatialk.geojson.Feature
import org.maplibre.spatialk.geojson.Geometry

/**
 * The predicate is sent as its JSON text, so CompiledExpression.True becomes "true".
 */
internal fun renderedQueryOptions(layerIds: Set<String>, predicate: CompiledExpression<BooleanValue>) =
    RenderedQueryOptions(layerIds, predicate.json.toString())

internal fun List<QueriedFeature>.toGeoJsonFeatures(): List<Feature<out Geometry, JsonObject>> = map { Feature.fromJson(it.json) }
