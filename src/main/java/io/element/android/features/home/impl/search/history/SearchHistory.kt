/*
 * Keeps the session's search history in memory as a StateFlow, where each add moves the entry to
 * the front.
 */
package io.element.android.features.home.impl.search.history

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.element.android.libraries.di.SessionScope
import io.element.android.libraries.matrix.api.core.RoomId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

sealed interface SearchHistoryResult {
    data class Query(val term: String) : SearchHistoryResult
    data class Room(val roomId: RoomId) : SearchHistoryResult
}

/**
 * The terms searched and the rooms opened from the search in this session, the latest first.
 */
@SingleIn(SessionScope::class)
@Inject
class SearchHistory {
    /**
     * One instance per session graph, so the history outlives each short-lived search presenter.
     */
    private val mutableResults = MutableStateFlow<List<SearchHistoryResult>>(emptyList())
    val results: StateFlow<List<SearchHistoryResult>> = mutableResults

    fun add(result: SearchHistoryResult) {
        // minus drops the earlier equal entry before the new one goes first, so every entry
        // appears once. For example, adding B to [A, B, C] gives [B, A, C].
        mutableResults.value = listOf(result) + (mutableResults.value - result)
    }
}
