/*
 * Exposes the session's postWhenMapExists as a plain function value; it returns false once the
 * session is released.
 */
package org.maplibre.compose.map

import org.maplibre.nativeffi.map.MapHandle

internal class PostWhenMapExists(private val session: MlnFfiMapSession) : ((MapHandle) -> Unit, () -> Unit) -> Boolean {
  override fun invoke(onMap: (MapHandle) -> Unit, onReady: () -> Unit): Boolean = session.postWhenMapExists(onMap, onReady)
}
