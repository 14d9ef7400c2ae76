package io.element.android.libraries.core.coroutine

import kotlinx.coroutines.CoroutineDispatcher

data class CoroutineDispatchers(
    /** For CPU-bound work such as mapping results. */
    val computation: CoroutineDispatcher,
)
