/*
 * A room's id and display name; isSpace marks a space.
 */
package io.element.android.libraries.matrix.api.room

import io.element.android.libraries.matrix.api.core.RoomId

data class RoomInfo(
    val id: RoomId,
    val name: String,
    val isSpace: Boolean,
)
