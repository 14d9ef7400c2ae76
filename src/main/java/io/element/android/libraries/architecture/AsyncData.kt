package io.element.android.libraries.architecture

/**
 * The state of data that loads asynchronously.
 */
sealed interface AsyncData<out T> {
    data object Uninitialized : AsyncData<Nothing>

    /** Loading, keeping the data loaded before, if any. */
    data class Loading<out T>(val prevData: T? = null) : AsyncData<T>

    data class Failure<out T>(val error: Throwable) : AsyncData<T>

    data class Success<out T>(val data: T) : AsyncData<T>

    fun dataOrNull(): T? = when (this) {
        is Success -> data
        is Loading -> prevData
        else -> null
    }
}
