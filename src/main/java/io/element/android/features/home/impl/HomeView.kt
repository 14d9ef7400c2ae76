/*
 * Draws the home screen from GlobalSearchState and keeps no state of its own. The query field, the
 * Cancel button and the target chips report through the state's eventSink. The list below shows
 * the history while the query is empty and the current results otherwise, with every row drawn by
 * ResultRow. Room taps go out through onRoomClick, while history queries and "load more" go
 * through the sink.
 */
package io.element.android.features.home.impl

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.element.android.compound.theme.ElementTheme
import io.element.android.compound.tokens.generated.CompoundIcons
import io.element.android.features.home.impl.search.GlobalSearchEvent
import io.element.android.features.home.impl.search.GlobalSearchResults
import io.element.android.features.home.impl.search.GlobalSearchState
import io.element.android.features.home.impl.search.GlobalSearchTarget
import io.element.android.features.home.impl.search.SearchHistoryResultItem
import io.element.android.libraries.architecture.AsyncData
import io.element.android.libraries.designsystem.components.async.AsyncIndicator
import io.element.android.libraries.designsystem.theme.components.Icon
import io.element.android.libraries.designsystem.theme.components.IconButton
import io.element.android.libraries.designsystem.theme.components.Text
import io.element.android.libraries.designsystem.theme.components.TextButton
import io.element.android.libraries.designsystem.theme.components.TextField
import io.element.android.libraries.designsystem.theme.components.TopAppBar
import io.element.android.libraries.matrix.api.room.RoomInfo
import io.element.android.libraries.ui.strings.R

/**
 * The home screen: the global search over rooms and messages, and its history while the query is empty.
 */
@Composable
internal fun HomeView(state: GlobalSearchState, onRoomClick: (RoomInfo) -> Unit, onSettingsClick: () -> Unit) {
    val eventSink = state.eventSink
    Scaffold(topBar = {
        TopAppBar(title = stringResource(R.string.app_name), actions = {
            TextButton(text = stringResource(R.string.common_settings), onClick = onSettingsClick)
        })
    }) { padding ->
        Column(Modifier.padding(padding).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row {
                TextField(
                    state = state.queryState,
                    modifier = Modifier.weight(1f).onFocusChanged {
                        // Focus only switches search on, never off. The guard keeps repeated focus
                        // changes from resending the event while search is already active.
                        if (it.isFocused && !state.isSearchActive) eventSink(GlobalSearchEvent.OnSearchActiveChanged(true))
                    },
                    placeholder = { Text(stringResource(R.string.action_search)) },
                    trailingIcon = if (state.queryState.text.isEmpty()) null else {
                        { IconButton({ eventSink(GlobalSearchEvent.ClearQuery) }) { Icon(CompoundIcons.Close(), stringResource(R.string.action_clear)) } }
                    },
                )
                if (state.isSearchActive) {
                    // Cancel is the only way back to inactive here. Its handler records the term
                    // and clears the field.
                    TextButton(stringResource(R.string.action_cancel), { eventSink(GlobalSearchEvent.OnSearchActiveChanged(false)) })
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // One chip per GlobalSearchTarget in entry order; the one equal to currentTarget
                // is drawn selected.
                GlobalSearchTarget.entries.forEach { target ->
                    FilterChip(
                        selected = target == state.currentTarget,
                        onClick = { eventSink(GlobalSearchEvent.ChangeTarget(target)) },
                        label = { Text(stringResource(target.titleRes)) },
                    )
                }
            }
            LazyColumn(Modifier.fillMaxSize()) {
                // Picking a history query fills the field, so the next composition switches this
                // list to results.
                if (state.queryState.text.isEmpty()) {
                    history(state.history, eventSink, onRoomClick)
                } else {
                    results(state.results, eventSink, onRoomClick)
                }
            }
        }
    }
}

private fun LazyListScope.history(
    history: AsyncData<List<SearchHistoryResultItem>>,
    eventSink: (GlobalSearchEvent) -> Unit,
    onRoomClick: (RoomInfo) -> Unit,
) {
    // When there is no history data, orEmpty turns the null into an empty list, and no rows are
    // drawn.
    items(history.dataOrNull().orEmpty()) { item ->
        when (item) {
            is SearchHistoryResultItem.Query -> ResultRow(item.term, stringResource(R.string.common_search_history_query)) {
                // Only fills the query field. The term stays in the history, and the new text
                // drives a new search.
                eventSink(GlobalSearchEvent.PickHistoryQuery(item.term))
            }
            is SearchHistoryResultItem.Room -> RoomRow(item.roomInfo, onRoomClick)
        }
    }
}

private fun LazyListScope.results(
    results: AsyncData<GlobalSearchResults>,
    eventSink: (GlobalSearchEvent) -> Unit,
    onRoomClick: (RoomInfo) -> Unit,
) {
    val data = results.dataOrNull()
    when (data) {
        is GlobalSearchResults.RoomListResults -> items(data.results) { room ->
            RoomRow(RoomInfo(room.roomId, room.name, room.isSpace), onRoomClick)
        }
        is GlobalSearchResults.MessageSearchResults -> {
            // A media message gets its type's name in front of its body. For example, a body of
            // "cat.png" shows as that name, a colon, then "cat.png". A text message shows its body
            // alone.
            items(data.results) { message ->
                val body = message.mediaType?.let { "${it.name}: ${message.body}" } ?: message.body
                // Tapping opens the message's room, not the message, and the room is recorded like
                // any other opened room.
                ResultRow("${message.roomInfo.name} · ${message.formattedDate}", "${message.senderName}: $body") {
                    onRoomClick(message.roomInfo)
                }
            }
            // "Load more" is offered only after a successful, non-empty page. While a page loads
            // or after a failure, no button is shown.
            if (results is AsyncData.Success && !data.isEmpty) {
                item { TextButton(stringResource(R.string.action_load_more), { eventSink(GlobalSearchEvent.LoadMoreMessages) }) }
            }
        }
        null -> Unit
    }
    // This trailing item is always added. Loading is checked first, so a load with empty data
    // shows the spinner rather than "no results". Null data shows neither.
    item {
        when {
            results is AsyncData.Loading -> AsyncIndicator.Loading(stringResource(R.string.common_loading))
            data?.isEmpty == true -> Text(stringResource(R.string.common_no_results), color = ElementTheme.colors.textSecondary)
        }
    }
}

/**
 * Spaces get a "space" supporting line; other rooms have no supporting line.
 */
@Composable
private fun RoomRow(room: RoomInfo, onRoomClick: (RoomInfo) -> Unit) =
    ResultRow(room.name, if (room.isSpace) stringResource(R.string.common_space) else null) { onRoomClick(room) }

@Composable
private fun ResultRow(headline: String, supporting: String?, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(headline) },
        supportingContent = supporting?.let { { Text(it, color = ElementTheme.colors.textSecondary) } },
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
    )
}
