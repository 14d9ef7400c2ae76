/*
 * Supplies the session's screen density to the runtime as the image scale.
 */
package org.maplibre.compose.map

internal class ImageScaleSupplier(private val session: MlnFfiMapSession) : () -> Float {
  override fun invoke(): Float = session.imageScale()
}
