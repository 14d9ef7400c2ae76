/*
 * Stand-in for the native MapLibre runtime (org.maplibre.nativeffi), which can't be had here. A map
 * loads its style through the runtime's resource loader (the style's "center" and "zoom" give the
 * camera, its GeoJSON sources the features), reports its events, and answers rendered-feature
 * queries by projecting those features (Web Mercator) onto its viewport. It draws nothing.
 */
package org.maplibre.nativeffi.map

import kotlin.math.PI
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.maplibre.nativeffi.query.QueriedFeature
import org.maplibre.nativeffi.query.RenderedQueryGeometry
import org.maplibre.nativeffi.query.RenderedQueryOptions
import org.maplibre.nativeffi.render.RenderContextDescriptor
import org.maplibre.nativeffi.render.RenderSession
import org.maplibre.nativeffi.runtime.RuntimeEvent
import org.maplibre.nativeffi.runtime.RuntimeEventType
import org.maplibre.nativeffi.runtime.RuntimeSession

enum class TileLodMode { DEFAULT, DISTANCE }

class TileOptions {
    var lodMode = TileLodMode.DEFAULT
    var lodMinRadius = 3.0
    var lodScale = 1.0
    var lodPitchThreshold = PI / 3
    var lodZoomShift = 0.0
}

data class Camera(val longitude: Double, val latitude: Double, val zoom: Double, val bearing: Double = 0.0, val pitch: Double = 0.0)

private class StyleLayer(val id: String, val source: String?, val filter: JsonElement?, val radius: Double)

class MapHandle internal constructor(
    private val runtime: RuntimeSession,
    private val imageScale: () -> Float,
    private val onRenderRequested: () -> Unit,
) {
    var camera = Camera(0.0, 0.0, 0.0)
        private set
    var tileOptions = TileOptions()
        private set
    private var pitchBounds = 0.0..60.0
    var renderSession: RenderSession? = null
        private set
    private var layers = emptyList<StyleLayer>()
    private var features = emptyMap<String, List<JsonObject>>()

    fun setTileOptions(options: TileOptions) {
        tileOptions = options
    }

    fun setPitchBounds(min: Double, max: Double) {
        pitchBounds = min..max
        jumpTo(camera)
    }

    fun jumpTo(target: Camera) {
        camera = target.copy(pitch = target.pitch.coerceIn(pitchBounds))
        emit(RuntimeEventType.MAP_CAMERA_WILL_CHANGE, RuntimeEventType.MAP_CAMERA_DID_CHANGE, RuntimeEventType.MAP_RENDER_UPDATE_AVAILABLE)
    }

    fun setStyleUrl(url: String) {
        runtime.fetch(url).mapCatching { loadStyle(Json.parseToJsonElement(it.decodeToString()).jsonObject) }.fold(
            { emit(RuntimeEventType.MAP_STYLE_LOADED, RuntimeEventType.MAP_CAMERA_DID_CHANGE, RuntimeEventType.MAP_RENDER_UPDATE_AVAILABLE, RuntimeEventType.MAP_LOADING_FINISHED) },
            { emit(RuntimeEventType.MAP_LOADING_FAILED, message = "Style $url: ${it.message}") },
        )
    }

    fun createRenderSession(context: RenderContextDescriptor, width: Int, height: Int): RenderSession =
        RenderSession(this, context, width, height).also {
            renderSession = it
            onRenderRequested()
        }

    private fun loadStyle(style: JsonObject) {
        val center = style["center"]?.jsonArray
        camera = Camera(center?.get(0)?.jsonPrimitive?.double ?: 0.0, center?.get(1)?.jsonPrimitive?.double ?: 0.0, style["zoom"]?.jsonPrimitive?.double ?: 0.0)
        features = style["sources"]?.jsonObject.orEmpty().mapValues { (_, source) ->
            val data = source.jsonObject["data"] ?: JsonNull
            val geoJson = if (data is JsonPrimitive) Json.parseToJsonElement(runtime.fetch(data.content).getOrThrow().decodeToString()) else data
            if (geoJson is JsonObject && geoJson["features"] != null) geoJson.getValue("features").jsonArray.map { it.jsonObject } else emptyList()
        }
        layers = style["layers"]?.jsonArray.orEmpty().map { it.jsonObject }.map { layer ->
            val radius = layer["paint"]?.jsonObject?.get("circle-radius")?.jsonPrimitive?.double ?: 5.0
            StyleLayer(layer.getValue("id").jsonPrimitive.content, layer["source"]?.jsonPrimitive?.content, layer["filter"], radius)
        }
    }

    private fun emit(vararg types: RuntimeEventType, message: String? = null) =
        runtime.dispatch(this, types.map { RuntimeEvent(it, this, message) })

    /** Features of the layers drawn at [geometry] (logical pixels), the topmost layer first. */
    internal fun queryRendered(geometry: RenderedQueryGeometry, options: RenderedQueryOptions, width: Int, height: Int): List<QueriedFeature> {
        val scale = imageScale().toDouble()
        val filter = options.filter?.let(Json::parseToJsonElement)
        fun project(position: JsonArray): Pair<Double, Double> {
            val world = 512 * 2.0.pow(camera.zoom)
            fun x(longitude: Double) = mercatorX(longitude) * world
            fun y(latitude: Double) = mercatorY(latitude) * world
            return Pair(
                width / scale / 2 + x(position[0].jsonPrimitive.double) - x(camera.longitude),
                height / scale / 2 + y(position[1].jsonPrimitive.double) - y(camera.latitude),
            )
        }
        fun hits(feature: JsonObject, radius: Double): Boolean {
            val shape = feature.getValue("geometry").jsonObject
            val coordinates = shape.getValue("coordinates").jsonArray
            // Only Point and Polygon features can be hit in this stub, and any other geometry type
            // never matches. MapLibre's rendered-feature queries also return lines and
            // multi-geometries.
            return when (shape.getValue("type").jsonPrimitive.content) {
                "Point" -> project(coordinates).let { (x, y) ->
                    when (geometry) {
                        is RenderedQueryGeometry.Point -> hypot(x - geometry.x, y - geometry.y) <= radius
                        is RenderedQueryGeometry.Box -> x in geometry.left..geometry.right && y in geometry.top..geometry.bottom
                    }
                }
                "Polygon" -> {
                    val ring = coordinates[0].jsonArray.map { project(it.jsonArray) }
                    val (px, py) = when (geometry) {
                        is RenderedQueryGeometry.Point -> geometry.x to geometry.y
                        is RenderedQueryGeometry.Box -> (geometry.left + geometry.right) / 2 to (geometry.top + geometry.bottom) / 2
                    }
                    // Even-odd rule: a ray to the right crosses the ring an odd number of times.
                    ring.indices.count { i ->
                        val (x1, y1) = ring[i]
                        val (x2, y2) = ring[(i + 1) % ring.size]
                        (y1 > py) != (y2 > py) && px < x1 + (py - y1) * (x2 - x1) / (y2 - y1)
                    } % 2 == 1
                }
                else -> false
            }
        }
        return layers.asReversed()
            .filter { it.source != null && (options.layerIds.isEmpty() || it.id in options.layerIds) }
            .flatMap { layer ->
                features[layer.source].orEmpty().filter { feature ->
                    val properties = feature["properties"] as? JsonObject ?: JsonObject(emptyMap())
                    listOfNotNull(layer.filter, filter).all { it.evaluate(properties).isTrue() } && hits(feature, layer.radius)
                }
            }
            .map { QueriedFeature(it.toString()) }
    }
}

/** Web Mercator: where a longitude and a latitude lie across the world, from 0 (west, north) to 1. */
internal fun mercatorX(longitude: Double) = (longitude + 180) / 360

internal fun mercatorY(latitude: Double) = (1 - ln(tan(PI / 4 + latitude * PI / 360)) / PI) / 2

private fun JsonElement?.isTrue() = (this as? JsonPrimitive)?.booleanOrNull == true

/** Evaluates the style expressions that filters use: get, has, ==, !=, !, all, any, literal. */
private fun JsonElement.evaluate(properties: JsonObject): JsonElement? {
    if (this !is JsonArray) return this
    fun arg(i: Int) = this[i].evaluate(properties)
    fun key() = this[1].jsonPrimitive.content
    return when (this[0].jsonPrimitive.content) {
        "get" -> properties[key()]
        "has" -> JsonPrimitive(key() in properties)
        "==" -> JsonPrimitive(arg(1) == arg(2))
        "!=" -> JsonPrimitive(arg(1) != arg(2))
        "!" -> JsonPrimitive(!arg(1).isTrue())
        "all" -> JsonPrimitive((1 until size).all { arg(it).isTrue() })
        "any" -> JsonPrimitive((1 until size).any { arg(it).isTrue() })
        "literal" -> this[1]
        else -> throw IllegalArgumentException("Unsupported expression ${this[0]}")
    }
}
