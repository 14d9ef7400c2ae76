package io.element.android.libraries.designsystem.theme.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import io.element.android.compound.tokens.generated.CompoundIcons
import io.element.android.libraries.designsystem.components.button.BackButton

// Composable lambdas shared by the TopAppBar defaults and previews.
internal object `ComposableSingletons$TopAppBarKt` {
    /**
     * Empty content lambdas, each held once in this object so every caller passes the same
     * instance rather than a new empty lambda.
     */
    internal val `lambda$1515830493`: @Composable () -> Unit = {}
    /**
     * The RowScope receivers match the action slot, which lays its children out in a row.
     */
    internal val `lambda$-1437645505`: @Composable RowScope.() -> Unit = {}
    internal val `lambda$-968253585`: @Composable () -> Unit = {}
    internal val `lambda$376981069`: @Composable RowScope.() -> Unit = {}
    internal val `lambda$-952344487`: @Composable () -> Unit = {
        Text("Title")
    }
    internal val `lambda$1376636055`: @Composable () -> Unit = {
        BackButton(onClick = {})
    }
    internal val `lambda$-361800725`: @Composable () -> Unit = {
        Icon(
            imageVector = CompoundIcons.ShareAndroid(),
            contentDescription = null,
        )
    }
    internal val `lambda$2114399246`: @Composable RowScope.() -> Unit = {
        TextButton(text = "Action", onClick = {})
        IconButton(onClick = {}, content = `lambda$-361800725`)
    }
    /**
     * This bar passes its title as a composable slot. The later bar passes a plain String title
     * instead.
     */
    internal val `lambda$-1145047139`: @Composable () -> Unit = {
        TopAppBar(
            title = `lambda$-952344487`,
            navigationIcon = `lambda$1376636055`,
            actions = `lambda$2114399246`,
        )
    }
    /**
     * Same back button and actions as the first bar, held as separate instances for the
     * String-title bar.
     */
    internal val `lambda$-986752640`: @Composable () -> Unit = {
        BackButton(onClick = {})
    }
    internal val `lambda$-2041210452`: @Composable () -> Unit = {
        Icon(
            imageVector = CompoundIcons.ShareAndroid(),
            contentDescription = null,
        )
    }
    internal val `lambda$368816809`: @Composable RowScope.() -> Unit = {
        TextButton(text = "Action", onClick = {})
        IconButton(onClick = {}, content = `lambda$-2041210452`)
    }
    internal val `lambda$-1177810758`: @Composable () -> Unit = {
        TopAppBar(
            title = "Title string",
            navigationIcon = `lambda$-986752640`,
            actions = `lambda$368816809`,
        )
    }
}
