package org.maplibre.compose.map

import org.maplibre.nativeffi.map.MapHandle

/**
 * Same forwarding as EnsureAttachedSnapshot1: snapshot the viewport, then notify.
 */
internal class EnsureAttachedSnapshot3(private val session: MlnFfiMapSession) : Function1<MapHandle, Unit> {
  override fun invoke(handle: MapHandle) = session.snapshotViewportAndNotify(handle)
}
