package io.element.android.libraries.matrix.api.search

import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.timeline.item.event.MessageContent
import kotlinx.coroutines.flow.StateFlow

/**
 * A server-side search of messages, read page by page: [results] hold every page loaded so far.
 */
interface MessageSearch {
    val results: StateFlow<List<MessageSearchResult>>
    val paginationState: StateFlow<MessageSearchPaginationState>

    /** Loads the next page, unless the end was reached or a page is loading. */
    suspend fun paginate()
}

sealed interface MessageSearchPaginationState {
    data class Idle(val endReached: Boolean) : MessageSearchPaginationState
    data object Loading : MessageSearchPaginationState
}

data class MessageSearchResult(
    val eventId: String,
    val roomId: RoomId,
    val senderName: String,
    val timestamp: Long,
    val content: MessageContent,
)
