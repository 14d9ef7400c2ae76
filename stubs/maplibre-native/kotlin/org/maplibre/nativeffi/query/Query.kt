/*
 * Stand-in for the native MapLibre runtime (org.maplibre.nativeffi): a rendered-feature query
 * and its answer. Coordinates are logical pixels from the map's top left corner.
 */
package org.maplibre.nativeffi.query

sealed interface RenderedQueryGeometry {
    data class Point(val x: Double, val y: Double) : RenderedQueryGeometry
    data class Box(val left: Double, val top: Double, val right: Double, val bottom: Double) : RenderedQueryGeometry
}

/** Only the layers in [layerIds] (all when empty), and only features for which [filter] (a style expression, as JSON) holds. */
data class RenderedQueryOptions(val layerIds: Set<String>, val filter: String?)

/** A feature found by a query, as GeoJSON. */
data class QueriedFeature(val json: String)
