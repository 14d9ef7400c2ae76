/*
 * Builds the home search state during composition. It holds the query text, the active flag, the
 * chosen target and the published results, and derives from them a room filter and a message
 * search per query. One effect loads the first message page, and a collector effect keyed on
 * search and target is handed the results state. View events go through a sink rebuilt with each
 * search, and handleGlobalSearchEvent applies an event to those same state holders. The injected
 * SearchHistory records searched terms and opened rooms, and feeds the history list.
 */
package io.element.android.features.home.impl.search

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import dev.zacsweers.metro.Inject
import io.element.android.features.home.impl.search.history.SearchHistory
import io.element.android.features.home.impl.search.history.SearchHistoryResult
import io.element.android.libraries.architecture.AsyncData
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.dateformatter.api.DateFormatter
import io.element.android.libraries.matrix.api.MatrixClient
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.room.RoomInfo
import io.element.android.libraries.matrix.api.search.MessageSearch
import io.element.android.libraries.matrix.api.search.MessageSearchResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Not scoped, so the graph makes a new presenter on each access. The search state lives in
 * composition, while the SearchHistory it writes to is kept per session.
 */
@Inject
class GlobalSearchPresenter(
    val coroutineDispatchers: CoroutineDispatchers,
    val matrixClient: MatrixClient,
    val dateFormatter: DateFormatter,
    private val searchHistory: SearchHistory,
) {
    @Composable
    internal fun present(): GlobalSearchState {
        // Tied to this composition: coroutines launched in it are cancelled when present leaves
        // composition.
        val coroutineScope = rememberCoroutineScope()
        val queryState = rememberTextFieldState()
        val searchResultsState = remember { mutableStateOf<AsyncData<GlobalSearchResults>>(AsyncData.Uninitialized) }
        val isSearchActiveState = remember { mutableStateOf(false) }
        val currentTargetState = remember { mutableStateOf(GlobalSearchTarget.ROOMS) }
        // Built once. Its flow follows later query edits through snapshotFlow, so it needs no
        // rebuild per query.
        val roomListSearchDataSource = remember { RoomListSearchDataSource(matrixClient, queryState) }
        // Reading the text here makes present recompose on every edit. That recomposition is what
        // re-keys the message search below.
        val query = queryState.text.toString()
        // Each query gets its own message search, which loads its first page once messages are the target.
        val currentMessageSearch = remember(query) { matrixClient.searchMessages(query) }
        val target = currentTargetState.value
        // Restarts whenever the query's search or the target changes. For example, typing "hi"
        // with MESSAGES selected paginates the search for "h", then the one for "hi". With ROOMS
        // selected or an empty query, it does nothing.
        LaunchedEffect(currentMessageSearch, target) {
            if (target == GlobalSearchTarget.MESSAGES && query.isNotEmpty()) currentMessageSearch.paginate()
        }
        // Rebuilt with each new search, and the effect below is keyed on it and on target. Either
        // a new query or a target switch therefore restarts collection.
        val collector = remember(currentMessageSearch) {
            GlobalSearchCollector(queryState, roomListSearchDataSource, currentMessageSearch, searchResultsState, currentTargetState, this)
        }
        LaunchedEffect(collector, target, block = collector)
        val history = produceSearchHistory(searchHistory.results.collectAsState().value)
        // Keyed on the current search, so the sink returned never holds the search of an earlier
        // query.
        val eventSink = remember(currentMessageSearch) {
            GlobalSearchEventHandler(
                coroutineScope, queryState, searchResultsState, isSearchActiveState, currentTargetState,
                roomListSearchDataSource, currentMessageSearch, this,
            )
        }
        return GlobalSearchState(
            isEnabled = true,
            isSearchActive = isSearchActiveState.value,
            queryState = queryState,
            currentTarget = target,
            results = searchResultsState.value,
            history = history.value,
            eventSink = eventSink,
        )
    }

    /**
     * Leaves mediaType null, so the home list shows the body bare.
     */
    fun mapMessageContent(result: MessageSearchResult, roomInfo: RoomInfo, formattedDate: String) =
        MessageSearchResultItem(result.eventId, roomInfo, result.senderName, formattedDate, result.content.body)

    /**
     * Same item as mapMessageContent, but with the content type set as mediaType. The home list
     * prefixes that type's name to the body.
     */
    fun mapMediaContent(result: MessageSearchResult, roomInfo: RoomInfo, formattedDate: String) =
        MessageSearchResultItem(result.eventId, roomInfo, result.senderName, formattedDate, result.content.body, result.content.type)

    /** Records a room opened from the search or its history. */
    fun onRoomOpened(roomId: RoomId) = searchHistory.add(SearchHistoryResult.Room(roomId))

    /** Records the searched term, if any. */
    fun recordQuery(queryState: TextFieldState) {
        // Surrounding spaces are dropped before recording, so "  cats " is stored as "cats". A
        // blank query records nothing.
        val term = queryState.text.toString().trim()
        if (term.isNotEmpty()) searchHistory.add(SearchHistoryResult.Query(term))
    }
}

internal fun handleGlobalSearchEvent(
    coroutineScope: CoroutineScope,
    queryState: TextFieldState,
    searchResultsState: MutableState<AsyncData<GlobalSearchResults>>,
    isSearchActiveState: MutableState<Boolean>,
    currentTargetState: MutableState<GlobalSearchTarget>,
    roomListSearchDataSource: RoomListSearchDataSource,
    currentMessageSearch: MessageSearch,
    presenter: GlobalSearchPresenter,
    event: GlobalSearchEvent,
) {
    when (event) {
        is GlobalSearchEvent.OnSearchActiveChanged -> {
            // Leaving the search ends it: the term goes to the history.
            if (!event.active) {
                // recordQuery reads the field, so it has to run before clearText empties it.
                // Switching search on touches neither the history nor the text.
                presenter.recordQuery(queryState)
                queryState.clearText()
            }
            isSearchActiveState.value = event.active
        }
        is GlobalSearchEvent.ChangeTarget -> currentTargetState.value = event.target
        GlobalSearchEvent.ClearQuery -> {
            presenter.recordQuery(queryState)
            queryState.clearText()
            // Unlike Cancel, this also resets the results to Uninitialized.
            searchResultsState.value = AsyncData.Uninitialized
        }
        // Runs in the scope that was passed in, so the page load stops if that scope is cancelled.
        GlobalSearchEvent.LoadMoreMessages -> coroutineScope.launch { currentMessageSearch.paginate() }
        is GlobalSearchEvent.PickHistoryQuery -> queryState.setTextAndPlaceCursorAtEnd(event.term)
    }
}
