/*
 * A room's id, name and space flag, as the room search lists them.
 */
package io.element.android.features.home.impl.model

import io.element.android.libraries.matrix.api.core.RoomId

data class RoomListRoomSummary(
    val roomId: RoomId,
    val name: String,
    val isSpace: Boolean,
)
