/*
 * Lets the runtime ask for a frame; the session forwards the request to the host only while a
 * surface is attached.
 */
package org.maplibre.compose.map

internal class RenderRequester(private val session: MlnFfiMapSession) : () -> Unit {
  override fun invoke() = session.requestRender()
}
