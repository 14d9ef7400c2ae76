/*
 * Forwards the runtime's end-of-batch callback to the session, which then takes a viewport
 * snapshot or requests a frame as flagged.
 */
package org.maplibre.compose.map

import org.maplibre.nativeffi.map.MapHandle

internal class EventsDrainedListener(private val session: MlnFfiMapSession) : (MapHandle) -> Unit {
  override fun invoke(handle: MapHandle) = session.onEventsDrained(handle)
}
