/*
 * Wraps the session's style step as a map-handle callback, so the requested style URL is set only
 * once the map exists.
 */
package org.maplibre.compose.map

import org.maplibre.nativeffi.map.MapHandle

internal class BaseStyleApplier(private val session: MlnFfiMapSession) : (MapHandle) -> Unit {
  override fun invoke(handle: MapHandle) = session.applyRequestedStyle(handle)
}
