/*
 * Stand-in for the native MapLibre runtime (org.maplibre.nativeffi): the events a runtime reports
 * about its maps, and the masks that select them.
 */
package org.maplibre.nativeffi.runtime

import org.maplibre.nativeffi.map.MapHandle

enum class RuntimeEventType {
    MAP_RENDER_UPDATE_AVAILABLE, MAP_STYLE_LOADED, MAP_LOADING_FINISHED, MAP_IDLE, MAP_LOADING_FAILED,
    MAP_CAMERA_WILL_CHANGE, MAP_CAMERA_IS_CHANGING, MAP_CAMERA_DID_CHANGE, MAP_CAMERA_TRANSITION_FINISHED,
    MAP_RENDER_ERROR, MAP_STYLE_IMAGE_MISSING,
}

data class RuntimeEvent(val type: RuntimeEventType, val map: MapHandle, val message: String? = null)

@JvmInline
value class RuntimeEventMask(val bits: Long) {
    operator fun plus(other: RuntimeEventMask) = RuntimeEventMask(bits or other.bits)

    operator fun contains(type: RuntimeEventType) = bits and (1L shl type.ordinal) != 0L

    companion object {
        private fun of(type: RuntimeEventType) = RuntimeEventMask(1L shl type.ordinal)
        val MAP_RENDER_UPDATE_AVAILABLE = of(RuntimeEventType.MAP_RENDER_UPDATE_AVAILABLE)
        val MAP_STYLE_LOADED = of(RuntimeEventType.MAP_STYLE_LOADED)
        val MAP_LOADING_FINISHED = of(RuntimeEventType.MAP_LOADING_FINISHED)
        val MAP_IDLE = of(RuntimeEventType.MAP_IDLE)
        val MAP_LOADING_FAILED = of(RuntimeEventType.MAP_LOADING_FAILED)
        val MAP_CAMERA_WILL_CHANGE = of(RuntimeEventType.MAP_CAMERA_WILL_CHANGE)
        val MAP_CAMERA_IS_CHANGING = of(RuntimeEventType.MAP_CAMERA_IS_CHANGING)
        val MAP_CAMERA_DID_CHANGE = of(RuntimeEventType.MAP_CAMERA_DID_CHANGE)
        val MAP_CAMERA_TRANSITION_FINISHED = of(RuntimeEventType.MAP_CAMERA_TRANSITION_FINISHED)
        val MAP_RENDER_ERROR = of(RuntimeEventType.MAP_RENDER_ERROR)
        val MAP_STYLE_IMAGE_MISSING = of(RuntimeEventType.MAP_STYLE_IMAGE_MISSING)
    }
}
