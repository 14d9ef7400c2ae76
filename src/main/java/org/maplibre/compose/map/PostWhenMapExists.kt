package org.maplibre.compose.map

import org.maplibre.nativeffi.map.MapHandle

/**
 * Like PostWhenViewportExists, but delegates to the session's map-exists variant.
 */
internal class PostWhenMapExists(private val session: MlnFfiMapSession) : Function2<Function1<MapHandle, Unit>, Function0<Unit>, Boolean> {
  override fun invoke(onMap: Function1<MapHandle, Unit>, onReady: Function0<Unit>): Boolean = session.postWhenMapExists(onMap, onReady)
}
