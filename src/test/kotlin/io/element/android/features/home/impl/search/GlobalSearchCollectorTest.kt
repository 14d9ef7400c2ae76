/*
 * Drives GlobalSearchCollector directly, with no UI, against an in-memory client and a hand-made
 * MessageSearch whose results and pagination state the tests set themselves. Each test seeds those
 * flows and the shared results state. collect then runs the collector on a background coroutine
 * while steps change the pagination state and wait, up to five seconds each, for results to reach
 * an expected value. The cases cover an empty query, a message from a room the user left, and the
 * moves between idle and loading.
 */
package io.element.android.features.home.impl.search

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.mutableStateOf
import io.element.android.features.home.impl.search.history.SearchHistory
import io.element.android.libraries.architecture.AsyncData
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatter
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.search.MessageSearch
import io.element.android.libraries.matrix.api.search.MessageSearchPaginationState
import io.element.android.libraries.matrix.api.search.MessageSearchResult
import io.element.android.libraries.matrix.api.timeline.item.event.MessageContent
import io.element.android.libraries.matrix.api.timeline.item.event.MessageType
import io.element.android.libraries.matrix.inmemory.InMemoryMatrixClient
import java.time.Clock
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class GlobalSearchCollectorTest {
    private val client = InMemoryMatrixClient.fromResource()
    private val presenter = GlobalSearchPresenter(
        CoroutineDispatchers(Dispatchers.Default), client, DefaultDateFormatter(Clock.systemUTC()), SearchHistory(),
    )
    /**
     * paginate does nothing, so only what a test writes into results and paginationState reaches
     * the collector.
     */
    private val search = object : MessageSearch {
        override val results = MutableStateFlow(emptyList<MessageSearchResult>())
        override val paginationState = MutableStateFlow<MessageSearchPaginationState>(MessageSearchPaginationState.Idle(false))
        override suspend fun paginate() = Unit
    }
    /**
     * Shared by the collector and the assertions; a test may seed it before collect to show that
     * the collector overwrites it.
     */
    private val results = mutableStateOf<AsyncData<GlobalSearchResults>>(AsyncData.Uninitialized)

    /**
     * Every message has the same event id, sender, zero timestamp and text; only the room differs,
     * which is what the left-room filtering turns on.
     */
    private fun message(room: String) =
        MessageSearchResult("\$e", RoomId(room), "Bob", 0, MessageContent("hello", MessageType.Text))

    private fun collect(query: String, steps: suspend (awaitResults: suspend (AsyncData<GlobalSearchResults>) -> Unit) -> Unit) = runBlocking {
        val queryState = TextFieldState(query)
        val collector = GlobalSearchCollector(
            queryState, RoomListSearchDataSource(client, queryState), search, results,
            mutableStateOf(GlobalSearchTarget.MESSAGES), presenter,
        )
        // The collector gets the launched scope, so cancelling job stops whatever it started.
        val job = launch(Dispatchers.Default) { collector(this) }
        // awaitResults polls every 10 ms and throws TimeoutCancellationException after 5 seconds
        // if results never equals expected. The comparison is by equality, so AsyncData values
        // built in the test match the collector's.
        steps { expected -> withTimeout(5_000) { while (results.value != expected) delay(10) } }
        job.cancel()
    }

    @Test
    fun `an empty query gives no results, even with messages found`() {
        // Starting from Loading proves that the collector replaces it with Uninitialized for an
        // empty query, even though a message is found.
        results.value = AsyncData.Loading()
        search.results.value = listOf(message("!design:example.org"))
        collect("") { it(AsyncData.Uninitialized) }
    }

    @Test
    fun `the end reached with nothing found gives an empty result, and loading keeps it`() {
        val empty = GlobalSearchResults.MessageSearchResults(persistentListOf())
        // The only message found is in a room the user left: it is dropped.
        search.results.value = listOf(message("!left:example.org"))
        // End reached, with every found message dropped, is the case that yields a Success holding
        // an empty list.
        search.paginationState.value = MessageSearchPaginationState.Idle(endReached = true)
        collect("hello") { awaitResults ->
            awaitResults(AsyncData.Success(empty))
            search.paginationState.value = MessageSearchPaginationState.Loading
            // While loading, the earlier empty result is carried inside Loading rather than
            // discarded.
            awaitResults(AsyncData.Loading(empty))
            search.paginationState.value = MessageSearchPaginationState.Idle(endReached = false)
            // Idle without the end reached, and nothing to show, goes back to Uninitialized.
            awaitResults(AsyncData.Uninitialized)
        }
        // After the job is cancelled, results keeps the last value the steps awaited.
        assertEquals(AsyncData.Uninitialized, results.value)
    }
}
