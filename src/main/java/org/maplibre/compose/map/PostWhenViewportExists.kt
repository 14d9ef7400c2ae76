/*
 * Exposes the session's postWhenViewportExists as a plain function value; the work waits for both
 * the map and a surface size.
 */
package org.maplibre.compose.map

import org.maplibre.nativeffi.map.MapHandle

internal class PostWhenViewportExists(private val session: MlnFfiMapSession) : ((MapHandle) -> Unit, () -> Unit) -> Boolean {
  override fun invoke(onMap: (MapHandle) -> Unit, onReady: () -> Unit): Boolean = session.postWhenViewportExists(onMap, onReady)
}
