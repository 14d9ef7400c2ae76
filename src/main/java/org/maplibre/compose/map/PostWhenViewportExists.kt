package org.maplibre.compose.map

import org.maplibre.nativeffi.map.MapHandle

/**
 * Forwards both callbacks; the returned Boolean is whatever the session reports.
 */
internal class PostWhenViewportExists(private val session: MlnFfiMapSession) : Function2<Function1<MapHandle, Unit>, Function0<Unit>, Boolean> {
  override fun invoke(onMap: Function1<MapHandle, Unit>, onReady: Function0<Unit>): Boolean = session.postWhenViewportExists(onMap, onReady)
}
