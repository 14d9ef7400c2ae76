/*
 * Stand-in for the chat SDK and its homeserver, which can't be had here: the user's rooms and
 * messages are loaded from a JSON file (homeserver.json) and kept in memory; searches really filter them.
 */
package io.element.android.libraries.matrix.inmemory

import io.element.android.libraries.matrix.api.MatrixClient
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.room.RoomInfo
import io.element.android.libraries.matrix.api.room.RoomNotificationMode
import io.element.android.libraries.matrix.api.search.MessageSearch
import io.element.android.libraries.matrix.api.search.MessageSearchPaginationState
import io.element.android.libraries.matrix.api.search.MessageSearchResult
import io.element.android.libraries.matrix.api.timeline.item.event.MessageContent
import io.element.android.libraries.matrix.api.timeline.item.event.MessageType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.yield
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

class InMemoryMatrixClient(json: String, private val pageSize: Int = 3) : MatrixClient {
    private val data = Json.parseToJsonElement(json).jsonObject
    private val rooms = MutableStateFlow(data.getValue("rooms").jsonArray.map { it.jsonObject.toRoomInfo() })
    private val spaceChildren = data.getValue("rooms").jsonArray.associate {
        RoomId(it.jsonObject.string("id")) to it.jsonObject["children"]?.jsonArray?.map { child -> RoomId(child.jsonPrimitive.content) }.orEmpty()
    }
    private val messages = data.getValue("messages").jsonArray.map { it.jsonObject.toMessage() }.sortedByDescending { it.timestamp }

    override val roomSummaries: StateFlow<List<RoomInfo>> = rooms

    override suspend fun getRoomInfo(roomId: RoomId) =
        rooms.value.find { it.id == roomId }?.let { Result.success(it) }
            ?: Result.failure(NoSuchElementException("Not in room $roomId"))

    override fun searchMessages(query: String): MessageSearch = Search(query.trim())

    override val userStatus = MutableStateFlow<String?>(null)

    override suspend fun setUserStatus(status: String?): Result<Unit> {
        yield()
        if (status != null && status.length > MAX_STATUS_LENGTH) {
            return Result.failure(IllegalArgumentException("A status holds at most $MAX_STATUS_LENGTH characters"))
        }
        userStatus.value = status
        return Result.success(Unit)
    }

    override val defaultNotificationMode = MutableStateFlow(RoomNotificationMode.valueOf(data.getValue("defaultNotificationMode").jsonPrimitive.content))

    override suspend fun setDefaultNotificationMode(mode: RoomNotificationMode): Result<Unit> {
        yield()
        defaultNotificationMode.value = mode
        return Result.success(Unit)
    }

    private inner class Search(private val query: String) : MessageSearch {
        override val results = MutableStateFlow(emptyList<MessageSearchResult>())
        override val paginationState = MutableStateFlow<MessageSearchPaginationState>(MessageSearchPaginationState.Idle(endReached = false))

        override suspend fun paginate() {
            if (paginationState.value != MessageSearchPaginationState.Idle(endReached = false)) return
            paginationState.value = MessageSearchPaginationState.Loading
            // The request is answered in a later dispatch, as the server's would be.
            yield()
            val matches = messages.filter { it.content.body.contains(query, ignoreCase = true) }
            val page = matches.drop(results.value.size).take(pageSize)
            results.update { it + page }
            paginationState.value = MessageSearchPaginationState.Idle(endReached = results.value.size == matches.size)
        }
    }

    override suspend fun getSpaceRooms(spaceId: RoomId): Result<List<RoomInfo>> {
        yield()
        return getRoomInfo(spaceId).mapCatching { space ->
            require(space.isSpace) { "$spaceId is not a space" }
            rooms.value.filter { it.id in spaceChildren.getValue(spaceId) }
        }
    }

    override suspend fun leaveSpace(spaceId: RoomId): Result<Unit> {
        yield()
        return getRoomInfo(spaceId).map { space -> rooms.update { it - space } }
    }

    companion object {
        /** The homeserver refuses longer status messages. */
        const val MAX_STATUS_LENGTH = 64

        /** The client over the JSON file shipped beside this class. */
        fun fromResource() = InMemoryMatrixClient(
            InMemoryMatrixClient::class.java.getResource("/homeserver.json")!!.readText()
        )
    }
}

private fun JsonObject.string(key: String) = getValue(key).jsonPrimitive.content

private fun JsonObject.toRoomInfo() = RoomInfo(
    id = RoomId(string("id")),
    name = string("name"),
    isSpace = get("isSpace")?.jsonPrimitive?.boolean ?: false,
)

private fun JsonObject.toMessage() = MessageSearchResult(
    eventId = string("id"),
    roomId = RoomId(string("room")),
    senderName = string("sender"),
    timestamp = getValue("ts").jsonPrimitive.long,
    content = MessageContent(string("body"), MessageType.valueOf(string("type"))),
)
