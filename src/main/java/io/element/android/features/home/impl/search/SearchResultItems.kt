package io.element.android.features.home.impl.search

import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.room.RoomInfo
import io.element.android.libraries.matrix.api.timeline.item.event.MessageType

/**
 * A message found by the search; [mediaType] is set for a media message, whose [body] is the
 * file's name or caption.
 */
data class MessageSearchResultItem(
    val eventId: String,
    val roomInfo: RoomInfo,
    val senderName: String,
    val formattedDate: String,
    val body: String,
    val mediaType: MessageType? = null,
)

sealed interface SearchHistoryResultItem {
    data class Query(val term: String) : SearchHistoryResultItem
    data class Room(val roomId: RoomId, val roomInfo: RoomInfo) : SearchHistoryResultItem
}
