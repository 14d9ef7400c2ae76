/*
 * The actions the home view sends to the search event sink; handleGlobalSearchEvent applies each
 * one to the search state.
 */
package io.element.android.features.home.impl.search

sealed interface GlobalSearchEvent {
    data class OnSearchActiveChanged(val active: Boolean) : GlobalSearchEvent
    data class ChangeTarget(val target: GlobalSearchTarget) : GlobalSearchEvent
    data object ClearQuery : GlobalSearchEvent
    data object LoadMoreMessages : GlobalSearchEvent
    data class PickHistoryQuery(val term: String) : GlobalSearchEvent
}
