/*
 * Holds parameterless composable lambdas as fields of a singleton object, so every caller shares
 * one instance of each. They supply slot content for a space screen: a failure indicator with a
 * generic error message, icons, and a blank title.
 */
package io.element.android.features.space.impl.root

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.element.android.compound.theme.ElementTheme
import io.element.android.compound.tokens.generated.CompoundIcons
import io.element.android.libraries.designsystem.components.async.AsyncIndicator
import io.element.android.libraries.designsystem.theme.components.Icon
import io.element.android.libraries.ui.strings.R

object `ComposableSingletons$SpaceViewKt` {
    internal val failureIndicator: @Composable () -> Unit = {
        AsyncIndicator.Failure(
            stringResource(R.string.common_something_went_wrong),
        )
    }

    /**
     * A null contentDescription marks the icon as decorative, so accessibility services announce
     * nothing for it.
     */
    internal val overflowMenuIcon: @Composable () -> Unit = { 
        Icon(
            imageVector = CompoundIcons.OverflowVertical(),
            contentDescription = null
        ) 
    }

    /**
     * The tint is read from ElementTheme when the lambda is composed, so it follows the theme in
     * effect at that point.
     */
    internal val errorIcon: @Composable () -> Unit = { 
        Icon(
            imageVector = CompoundIcons.Error(),
            contentDescription = null,
            tint = ElementTheme.colors.textCriticalPrimary,
        ) 
    }

    /**
     * Draws nothing, for a slot that must be filled but should stay blank.
     */
    internal val emptyTitle: @Composable () -> Unit = {} // Empty lambda
}
