/*
 * Gathers search results for the selected target and publishes them into a shared AsyncData state.
 * On each call it marks a non-empty query as loading, then either passes room summaries through
 * roomSearch or joins message results with the pagination state. Each message result is mapped in
 * parallel into a display item through the presenter. collectLatest drops unfinished work when a
 * new value arrives, so only the newest results are published. The target is read once per call,
 * so a change of target needs a new call.
 */
package io.element.android.features.home.impl.search

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState

import io.element.android.libraries.architecture.AsyncData
import io.element.android.libraries.dateformatter.api.DateFormatterMode
import io.element.android.libraries.matrix.api.search.MessageSearch
import io.element.android.libraries.matrix.api.search.MessageSearchPaginationState
import io.element.android.libraries.matrix.api.timeline.item.event.isMediaContent

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

import timber.log.Timber

/**
 * It is a suspend function type over a scope, so an instance can be called like a suspend lambda.
 * It writes into the result state it shares with its owner.
 */
class GlobalSearchCollector(
    private val queryState: TextFieldState,
    private val roomListSearchDataSource: RoomListSearchDataSource,
    private val currentMessageSearch: MessageSearch,
    private val searchResultsState: MutableState<AsyncData<GlobalSearchResults>>,
    private val currentTargetState: MutableState<GlobalSearchTarget>,
    private val presenter: GlobalSearchPresenter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // reset the results
        if (queryState.text.isNotEmpty())
            // Only a non-empty query shows loading, and an empty query keeps the old value until
            // the collector writes one.
            searchResultsState.value = AsyncData.Loading()

        when (currentTargetState.value) {
            // The room path hands the query and result state to roomSearch, which builds the
            // collector for each list of summaries.
            GlobalSearchTarget.ROOMS -> roomListSearchDataSource.roomSummaries.collectLatest(roomSearch(queryState, searchResultsState))
            GlobalSearchTarget.MESSAGES -> {
                Timber.d("Message search found ${currentMessageSearch.results.value.size} items")

                // combine emits again whenever either flow changes, so a change in pagination
                // alone also publishes a new value.
                combine(
                    currentMessageSearch.results, 
                    currentMessageSearch.paginationState, 
                    { results, paginationState -> Pair(results, paginationState) },
                ).collectLatest { (results, paginationState) ->
                    Timber.d("Message search found ${results.size} items, pagination state: $paginationState")
                    val mappedResults =
                        results
                            .map { messageSearchResult ->
                                scope.async(presenter.coroutineDispatchers.computation) {
                                    // A result whose room info can't be loaded becomes null here,
                                    // and filterNotNull drops it later.
                                    val roomInfo =
                                        presenter.matrixClient
                                            .getRoomInfo(messageSearchResult.roomId)
                                            .getOrNull()
                                            ?: return@async null
                                    val formattedDate =
                                        presenter.dateFormatter.format(
                                            messageSearchResult.timestamp,
                                            mode = DateFormatterMode.TimeOrDate,
                                            useRelative = true,
                                        )
                                    // The content type picks the mapper, with media going to
                                    // mapMediaContent and anything else to mapMessageContent.
                                    if (!isMediaContent(messageSearchResult.content)) {
                                        presenter.mapMessageContent(
                                            messageSearchResult,
                                            roomInfo,
                                            formattedDate,
                                        )
                                    } else {
                                        presenter.mapMediaContent(
                                            messageSearchResult,
                                            roomInfo,
                                            formattedDate,
                                        )
                                    }
                                }
                            }.awaitAll()
                            .filterNotNull()

                    // The branches are checked in order. An empty query clears the state, and any
                    // mapped result wins next. With zero results, Idle with endReached gives an
                    // empty success. Loading keeps the old data on screen through dataOrNull, and
                    // any other state falls back to Uninitialized.
                    searchResultsState.value =
                        when {
                            queryState.text.isEmpty() -> AsyncData.Uninitialized
                            mappedResults.isNotEmpty() -> AsyncData.Success(GlobalSearchResults.MessageSearchResults(mappedResults.toImmutableList()))
                            paginationState is MessageSearchPaginationState.Idle && paginationState.endReached ->
                                AsyncData.Success(GlobalSearchResults.MessageSearchResults(persistentListOf()))
                            paginationState is MessageSearchPaginationState.Loading ->
                                AsyncData.Loading(searchResultsState.value.dataOrNull())
                            else -> AsyncData.Uninitialized
                        }
                }
            }

        }
    }
}
