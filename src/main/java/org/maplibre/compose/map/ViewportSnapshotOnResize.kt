package org.maplibre.compose.map

import org.maplibre.nativeffi.map.MapHandle

/**
 * Same forwarding as ViewportSnapshotOnAttach: snapshot the viewport, then notify.
 */
internal class ViewportSnapshotOnResize(private val session: MlnFfiMapSession) : (MapHandle) -> Unit {
  override fun invoke(handle: MapHandle) = session.snapshotViewportAndNotify(handle)
}
