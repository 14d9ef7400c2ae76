package io.element.android.features.home.impl.search

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState

import io.element.android.libraries.architecture.AsyncData
import io.element.android.libraries.matrix.api.search.MessageSearch

import kotlinx.coroutines.CoroutineScope

/**
 * A function operator, which serves as event handler of sorts.
 */
class GlobalSearchEventHandler(
    private val coroutineScope: CoroutineScope,
    private val queryState: TextFieldState,
    private val searchResultsDelegate: MutableState<AsyncData<GlobalSearchResults>>,
    private val isSearchActiveDelegate: MutableState<Boolean>,
    private val currentTargetDelegate: MutableState<GlobalSearchTarget>,
    private val roomListSearchDataSource: RoomListSearchDataSource,
    private val currentMessageSearch: MessageSearch,
    private val presenter: GlobalSearchPresenter,
) : (GlobalSearchEvent) -> Unit {
    /**
     * Forwards every event to presentHandleEvent with the state captured at construction, so an
     * instance can serve as a plain (GlobalSearchEvent) -> Unit callback; this class keeps no
     * state of its own.
     */
    override fun invoke(event: GlobalSearchEvent) {
        presentHandleEvent(
            coroutineScope = coroutineScope, 
            queryState, 
            searchResultsDelegate, 
            isSearchActiveDelegate, 
            currentTargetDelegate, 
            roomListSearchDataSource, 
            currentMessageSearch, 
            presenter,
            event,
        )
    }
}
