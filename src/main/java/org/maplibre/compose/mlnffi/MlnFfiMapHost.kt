/*
 * Contract for a host that draws map frames into a Compose DrawScope, hands out frames by id and
 * extent, and gates renderer and producer access. Its defaults run actions directly and make
 * release, completion and resize no-ops.
 */
package org.maplibre.compose.mlnffi

import androidx.compose.ui.graphics.drawscope.DrawScope
import org.maplibre.compose.map.MapExtent

internal interface MlnFfiMapHost : AutoCloseable {
	val backends: RenderBackendPair

	fun draw(scope: DrawScope, target: MlnFfiRenderTarget): Boolean

	fun acquireFrame(
		frameId: Long,
		extent: MapExtent,
		presentationTimeNanos: Long?,
	): MlnFfiMapFrameAcquisition

	fun releaseFrame(frame: MlnFfiMapFrame) = Unit

	fun <T> withRendererAccess(action: () -> T): T = action()

	fun <T> withProducerAccess(frame: MlnFfiMapFrame, action: () -> T): T = action()

	fun completeProducerAccess(frame: MlnFfiMapFrame) = Unit

	/**
	 * By default the action runs synchronously on the caller, and the call always reports true.
	 */
	fun enqueueRenderer(action: () -> Unit): Boolean = action().let { true }

	fun resize(extent: MapExtent) = Unit
}
