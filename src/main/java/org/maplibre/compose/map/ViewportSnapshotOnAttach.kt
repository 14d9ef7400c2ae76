/*
 * Copies the camera into the session's viewport when a surface attaches; nothing is stored until a
 * surface size is known.
 */
package org.maplibre.compose.map

import org.maplibre.nativeffi.map.MapHandle

internal class ViewportSnapshotOnAttach(private val session: MlnFfiMapSession) : (MapHandle) -> Unit {
  override fun invoke(handle: MapHandle) = session.snapshotViewportAndNotify(handle)
}
