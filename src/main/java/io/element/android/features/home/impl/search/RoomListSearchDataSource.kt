/*
 * Filters the client's room summaries by the query text and turns each filtered list into
 * published results. RoomListSearchDataSource combines the two sources into a flow of summaries.
 * roomSearch returns a callback that writes each list to the results state, or resets it to
 * Uninitialized while the query is empty.
 */
package io.element.android.features.home.impl.search

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import io.element.android.features.home.impl.model.RoomListRoomSummary
import io.element.android.libraries.architecture.AsyncData
import io.element.android.libraries.matrix.api.MatrixClient
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The joined rooms whose name holds the query, kept up to date with both.
 */
class RoomListSearchDataSource(matrixClient: MatrixClient, queryState: TextFieldState) {
    /**
     * combine waits for a first value from both sources, then re-filters whenever either one
     * changes. The query is trimmed and matched ignoring case, so " Gen " keeps "General". An
     * empty query keeps every room.
     */
    val roomSummaries: Flow<List<RoomListRoomSummary>> =
        combine(matrixClient.roomSummaries, snapshotFlow { queryState.text.toString().trim() }) { rooms, query ->
            rooms.filter { it.name.contains(query, ignoreCase = true) }
                .map { RoomListRoomSummary(it.id, it.name, it.isSpace) }
        }
}

/**
 * Publishes each filtered room list as the results; an empty query has none.
 */
internal fun roomSearch(
    queryState: TextFieldState,
    searchResultsState: MutableState<AsyncData<GlobalSearchResults>>,
): suspend (List<RoomListRoomSummary>) -> Unit = { rooms ->
    searchResultsState.value = if (queryState.text.isEmpty()) {
        // An empty field publishes no list at all, even though the filter would keep every room.
        AsyncData.Uninitialized
    } else {
        AsyncData.Success(GlobalSearchResults.RoomListResults(rooms.toImmutableList()))
    }
}
