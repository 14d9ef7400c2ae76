/*
 * Delivers each subscribed runtime event to the session, which ignores events for any other map.
 */
package org.maplibre.compose.map

import org.maplibre.nativeffi.runtime.RuntimeEvent

internal class RuntimeEventHandler(private val session: MlnFfiMapSession) : (RuntimeEvent) -> Unit {
  override fun invoke(event: RuntimeEvent) = session.handleEvent(event)
}
