/*
 * A typed room identifier; printing it gives the bare string.
 */
package io.element.android.libraries.matrix.api.core

@JvmInline
value class RoomId(val value: String) {
    override fun toString() = value
}
