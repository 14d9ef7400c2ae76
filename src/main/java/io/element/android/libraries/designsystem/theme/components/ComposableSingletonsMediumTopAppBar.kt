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
     * Draws nothing; the composer and change-flag arguments are ignored. Passing false marks this
     * lambda as untracked.
     */
    internal val `lambda$-1093809073`: @Composable () -> Unit = composableLambdaInstance(
                -1093809073,
                false,
                { _: Composer?, _: Int -> }
            ) as @Composable () -> Unit
    internal val `lambda$97719853`: @Composable RowScope.() -> Unit = composableLambdaInstance(
                97719853,
                false,
                { _: RowScope?, _: Composer?, _: Int -> }
            ).asComposable()
    internal val `lambda$1793325764`: @Composable () -> Unit = composableLambdaInstance(
                1793325764,
                false,
                @Composable {
                    Text("Title")
                }
            ) as @Composable () -> Unit
    internal val `lambda$-201976958`: @Composable () -> Unit = composableLambdaInstance(
                -201976958,
                false,
                @Composable {
                    BackButton({})
                }
            ) as @Composable () -> Unit
    internal val `lambda$1050277334`: @Composable () -> Unit = composableLambdaInstance(
                1050277334,
                false,
                @Composable {
                    // A null content description gives the icon no text for accessibility
                    // services.
                    Icon(CompoundIcons.ShareAndroid(), null)
                }
            ) as @Composable () -> Unit
    /**
     * Must stay declared after lambda$1050277334. Object properties initialise top to bottom, so
     * reading a later property here would get null.
     */
    internal val `lambda$1210655545`: @Composable RowScope.() -> Unit =
                @Composable {
                        _: RowScope
                    ->
                    TextButton("Action", {})
                    IconButton({}, content = `lambda$1050277334`)
                }
    /**
     * Reads three lambdas declared above it. Moving this property higher would capture values that
     * are not yet initialised (null).
     */
    internal val `lambda$-931369411`: @Composable () -> Unit = composableLambdaInstance(
                -931369411,
                false,
                @Composable {
                    MediumTopAppBar(
                        title = `lambda$1793325764`,
                        navigationIcon = `lambda$-201976958`,
                        actions = `lambda$1210655545`
                    )
                }
            ) as @Composable () -> Unit
}
