package io.element.android.libraries.matrix.api

import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.room.RoomInfo
import io.element.android.libraries.matrix.api.room.RoomNotificationMode
import io.element.android.libraries.matrix.api.search.MessageSearch
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in user's view of the homeserver.
 */
interface MatrixClient {
    /** The rooms and spaces the user has joined. */
    val roomSummaries: StateFlow<List<RoomInfo>>

    /** Fails when the user is not in the room. */
    suspend fun getRoomInfo(roomId: RoomId): Result<RoomInfo>

    /** A new search of the messages matching [query], which loads its pages on request. */
    fun searchMessages(query: String): MessageSearch

    /** The status message the user shows to others, if any. */
    val userStatus: StateFlow<String?>

    /** Sets the status message, or clears it when [status] is null. */
    suspend fun setUserStatus(status: String?): Result<Unit>

    /** How the rooms without a setting of their own notify. */
    val defaultNotificationMode: StateFlow<RoomNotificationMode>

    suspend fun setDefaultNotificationMode(mode: RoomNotificationMode): Result<Unit>

    /** The joined rooms of a space; fails when the user is not in that space. */
    suspend fun getSpaceRooms(spaceId: RoomId): Result<List<RoomInfo>>

    suspend fun leaveSpace(spaceId: RoomId): Result<Unit>
}
