/*
 * Resumes a release waiter once the runtime reports the map destroyed; a waiter that is no longer
 * active is left alone.
 */
package org.maplibre.compose.map

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ResumeOnRelease(private val continuation: CancellableContinuation<Unit>) : () -> Unit {
  override fun invoke() = continuation.takeIf { it.isActive }?.resume(Unit) ?: Unit
}
