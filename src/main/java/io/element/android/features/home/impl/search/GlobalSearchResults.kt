/*
 * Holds one search outcome, either room summaries or message hits, behind a sealed type.
 */
package io.element.android.features.home.impl.search

import io.element.android.features.home.impl.model.RoomListRoomSummary
import kotlinx.collections.immutable.ImmutableList

sealed interface GlobalSearchResults {
    /**
     * The when covers both variants with no else, so a new variant won't compile until this check
     * handles it.
     */
    val isEmpty get() = when (this) {
        is RoomListResults -> results.isEmpty()
        is MessageSearchResults -> results.isEmpty()
    }

    data class RoomListResults(val results: ImmutableList<RoomListRoomSummary>) : GlobalSearchResults
    data class MessageSearchResults(val results: ImmutableList<MessageSearchResultItem>) : GlobalSearchResults
}
