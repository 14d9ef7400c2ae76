/*
 * Keeps composable lambdas as single object-level values, so each is created once and every use
 * passes the same instance. previewContent feeds a title lambda, a back button and an action row
 * into TopAppBar. stringTitlePreviewContent does the same with a plain string title. Each action
 * row reuses its own share icon lambda as IconButton content.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import io.element.android.compound.tokens.generated.CompoundIcons
import io.element.android.libraries.designsystem.components.button.BackButton

// Composable lambdas shared by the TopAppBar defaults and previews.
internal object `ComposableSingletons$TopAppBarKt` {
    /**
     * Draws nothing, so it fits any slot where no navigation icon is wanted.
     */
    internal val emptyNavigationIcon: @Composable () -> Unit = {}
    /**
     * The RowScope receiver matches the type of the actions slot, so this empty row can be passed
     * where actions are expected.
     */
    internal val emptyActions: @Composable RowScope.() -> Unit = {}
    internal val emptyStringTitleNavigationIcon: @Composable () -> Unit = {}
    internal val emptyStringTitleActions: @Composable RowScope.() -> Unit = {}
    internal val previewTitle: @Composable () -> Unit = {
        Text("Title")
    }
    internal val previewNavigationIcon: @Composable () -> Unit = {
        BackButton(onClick = {})
    }
    /**
     * A null contentDescription leaves this icon unlabelled for accessibility services.
     */
    internal val previewShareIcon: @Composable () -> Unit = {
        Icon(
            imageVector = CompoundIcons.ShareAndroid(),
            contentDescription = null,
        )
    }
    internal val previewActions: @Composable RowScope.() -> Unit = {
        TextButton(text = "Action", onClick = {})
        IconButton(onClick = {}, content = previewShareIcon)
    }
    internal val previewContent: @Composable () -> Unit = {
        TopAppBar(
            title = previewTitle,
            navigationIcon = previewNavigationIcon,
            actions = previewActions,
        )
    }
    internal val stringTitlePreviewNavigationIcon: @Composable () -> Unit = {
        BackButton(onClick = {})
    }
    internal val stringTitlePreviewShareIcon: @Composable () -> Unit = {
        Icon(
            imageVector = CompoundIcons.ShareAndroid(),
            contentDescription = null,
        )
    }
    internal val stringTitlePreviewActions: @Composable RowScope.() -> Unit = {
        TextButton(text = "Action", onClick = {})
        IconButton(onClick = {}, content = stringTitlePreviewShareIcon)
    }
    /**
     * Same layout as previewContent, but it calls the TopAppBar form that takes a String title.
     */
    internal val stringTitlePreviewContent: @Composable () -> Unit = {
        TopAppBar(
            title = "Title string",
            navigationIcon = stringTitlePreviewNavigationIcon,
            actions = stringTitlePreviewActions,
        )
    }
}
