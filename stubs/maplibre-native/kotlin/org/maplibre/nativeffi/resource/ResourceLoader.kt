/*
 * Stand-in for the native MapLibre runtime (org.maplibre.nativeffi), which can't be had here: the
 * runtime hands every resource request (styles, tiles) to this loader, which the app provides.
 */
package org.maplibre.nativeffi.resource

fun interface ResourceLoader {
    fun load(url: String): Result<ByteArray>
}
