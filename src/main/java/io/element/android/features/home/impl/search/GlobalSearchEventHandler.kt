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
    private val searchResultsState: MutableState<AsyncData<GlobalSearchResults>>,
    private val isSearchActiveState: MutableState<Boolean>,
    private val currentTargetState: MutableState<GlobalSearchTarget>,
    private val roomListSearchDataSource: RoomListSearchDataSource,
    private val currentMessageSearch: MessageSearch,
    private val presenter: GlobalSearchPresenter,
) : (GlobalSearchEvent) -> Unit {
    /**
     * Forwards every event to handleGlobalSearchEvent with the state captured at construction, so an
     * instance can serve as a plain (GlobalSearchEvent) -> Unit callback; this class keeps no
     * state of its own.
     */
    override fun invoke(event: GlobalSearchEvent) {
        handleGlobalSearchEvent(
            coroutineScope = coroutineScope, 
            queryState, 
            searchResultsState, 
            isSearchActiveState, 
            currentTargetState, 
            roomListSearchDataSource, 
            currentMessageSearch, 
            presenter,
            event,
        )
    }
}
