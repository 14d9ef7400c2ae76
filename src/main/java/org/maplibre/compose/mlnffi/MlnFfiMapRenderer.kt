/*
 * Renderer contract whose surface available, changed and lost callbacks default to no-ops, leaving
 * backend, render and close to implementers.
 */
package org.maplibre.compose.mlnffi

import org.maplibre.compose.map.MapExtent

internal interface MlnFfiMapRenderer : AutoCloseable {
	val backend: MapRenderBackend

	fun onSurfaceAvailable(session: MlnFfiMapHostSession) = Unit

	fun onSurfaceChanged(extent: MapExtent) = Unit

	fun onSurfaceLost() = Unit

	fun render(frame: MlnFfiMapFrame): MlnFfiFrameResult
}
