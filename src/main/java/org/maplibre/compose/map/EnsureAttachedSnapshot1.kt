package org.maplibre.compose.map

import org.maplibre.nativeffi.map.MapHandle

/**
 * Forwards the map handle to the session's viewport snapshot and notification.
 */
internal class EnsureAttachedSnapshot1(private val session: MlnFfiMapSession) : Function1<MapHandle, Unit> {
  override fun invoke(handle: MapHandle) = session.snapshotViewportAndNotify(handle)
}
