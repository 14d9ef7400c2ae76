/*
 * Holds the slot lambdas that the MediumTopAppBar preview hands to the bar: a title, a back
 * button, and actions made of a text button and a share icon button. Each one is built once as an
 * object property, so every recomposition reuses the same instance. previewContent reads the
 * title, navigation and action properties, so those must be set before it runs, and declaration
 * order makes sure of that. The empty navigation and action lambdas draw nothing.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import io.element.android.compound.tokens.generated.CompoundIcons
import io.element.android.libraries.designsystem.components.button.BackButton

// Composable lambdas used by the MediumTopAppBar preview, each bound to a fixed group key.
@Suppress("ClassName")
object `ComposableSingletons$MediumTopAppBarKt` {
    /**
     * Ignores the Composer and Int it receives, so it emits no UI. It can fill a slot that must be
     * given but should stay blank.
     */
    internal val emptyNavigationIcon: @Composable () -> Unit = composableLambdaInstance(
                -1093809073,
                false,
                { _: Composer?, _: Int -> }
            ) as @Composable () -> Unit
    internal val emptyActions: @Composable RowScope.() -> Unit = composableLambdaInstance(
                97719853,
                false,
                { _: RowScope?, _: Composer?, _: Int -> }
            ).asComposable()
    internal val previewTitle: @Composable () -> Unit = composableLambdaInstance(
                1793325764,
                false,
                @Composable {
                    Text("Title")
                }
            ) as @Composable () -> Unit
    internal val previewNavigationIcon: @Composable () -> Unit = composableLambdaInstance(
                -201976958,
                false,
                @Composable {
                    // The back button gets an empty click handler, so pressing it in the preview
                    // does nothing.
                    BackButton({})
                }
            ) as @Composable () -> Unit
    internal val previewShareIcon: @Composable () -> Unit = composableLambdaInstance(
                1050277334,
                false,
                @Composable {
                    Icon(CompoundIcons.ShareAndroid(), null)
                }
            ) as @Composable () -> Unit
    /**
     * Must stay declared after previewShareIcon. Object properties initialise top to bottom, so
     * reading a later property here would get null.
     */
    internal val previewActions: @Composable RowScope.() -> Unit =
                @Composable {
                        _: RowScope
                    ->
                    TextButton("Action", {})
                    IconButton({}, content = previewShareIcon)
                }
    /**
     * Reads three properties declared above it. Moving it above any of them would hand
     * MediumTopAppBar a null slot.
     */
    internal val previewContent: @Composable () -> Unit = composableLambdaInstance(
                -931369411,
                false,
                @Composable {
                    MediumTopAppBar(
                        title = previewTitle,
                        navigationIcon = previewNavigationIcon,
                        actions = previewActions
                    )
                }
            ) as @Composable () -> Unit
}
