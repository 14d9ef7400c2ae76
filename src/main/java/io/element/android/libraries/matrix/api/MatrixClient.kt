package io.element.android.libraries.matrix.api

import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.room.RoomInfo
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
}
