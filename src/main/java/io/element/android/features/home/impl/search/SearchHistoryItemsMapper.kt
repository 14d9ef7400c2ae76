/*
 * Turns stored search history into display items for Compose: produceSearchHistory starts at
 * Loading and runs mapSearchHistory, which resolves room entries through the presenter's client
 * before publishing Success.
 */
package io.element.android.features.home.impl.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.produceState
import io.element.android.features.home.impl.search.history.SearchHistoryResult
import io.element.android.libraries.architecture.AsyncData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// Rooms whose info can't be loaded are left out of the history.
private suspend fun ProduceStateScope<AsyncData<ImmutableList<SearchHistoryResultItem>>>.mapSearchHistory(
    history: List<SearchHistoryResult>,
    presenter: GlobalSearchPresenter,
) {
    val mappedHistoryItems: List<SearchHistoryResultItem> = history.mapNotNull {
        when (it) {
            is SearchHistoryResult.Query -> SearchHistoryResultItem.Query(it.term)
            is SearchHistoryResult.Room -> {
                // getOrNull turns a failed room lookup into null, which mapNotNull then drops.
                presenter.matrixClient.getRoomInfo(it.roomId).getOrNull()?.let { roomInfo ->
                    SearchHistoryResultItem.Room(
                        it.roomId,
                        roomInfo,
                    )
                }
            }
        }
    }

    // Success is set once, after every entry is mapped, so no partial list is shown.
    value = AsyncData.Success(
        mappedHistoryItems.toImmutableList()
    )
}

@Composable
internal fun GlobalSearchPresenter.produceSearchHistory(history: List<SearchHistoryResult>) =
    produceState<AsyncData<ImmutableList<SearchHistoryResultItem>>>(AsyncData.Loading(), history) {
        mapSearchHistory(history, this@produceSearchHistory)
    }
