/*
 * Immutable snapshot of the search screen; user actions go back to the presenter through
 * eventSink.
 */
package io.element.android.features.home.impl.search

import androidx.compose.foundation.text.input.TextFieldState
import io.element.android.libraries.architecture.AsyncData
import kotlinx.collections.immutable.ImmutableList

/**
 * Results and history are AsyncData, so each carries its own loading state apart from the query.
 */
internal data class GlobalSearchState(
    val isEnabled: Boolean,
    val isSearchActive: Boolean,
    val queryState: TextFieldState,
    val currentTarget: GlobalSearchTarget,
    val results: AsyncData<GlobalSearchResults>,
    val history: AsyncData<ImmutableList<SearchHistoryResultItem>>,
    val eventSink: (GlobalSearchEvent) -> Unit,
)
