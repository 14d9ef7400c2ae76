package io.element.android.libraries.designsystem.theme.components

import androidx.compose.runtime.internal.ComposableLambda

/**
 * Gives a composable lambda instance its composable function type. An `as` cast to a function type
 * checks the arity of the first FunctionN that the instance implements, which for a
 * ComposableLambda is always Function2, so it fails for lambdas with a receiver scope.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> ComposableLambda.asComposable(): T = this as T
