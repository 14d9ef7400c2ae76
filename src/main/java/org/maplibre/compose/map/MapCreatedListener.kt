/*
 * Forwards the runtime's map-created callback to the session, which configures the map and flushes
 * queued work.
 */
package org.maplibre.compose.map

import org.maplibre.nativeffi.map.MapHandle

internal class MapCreatedListener(private val session: MlnFfiMapSession) : (MapHandle) -> Unit {
  override fun invoke(handle: MapHandle) = session.onMapCreated(handle)
}
