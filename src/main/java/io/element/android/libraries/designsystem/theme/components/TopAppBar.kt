/*
 * Offers two Material 3 top app bars. One takes a composable title and forwards it as it is. The
 * other takes a String and wraps it in the design system's Text before calling the first. Each
 * takes its default navigation icon and actions from its own members of one singletons object, and
 * each has a light preview.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import io.element.android.libraries.designsystem.preview.ElementPreview

@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = `ComposableSingletons$TopAppBarKt`.emptyNavigationIcon,
    actions: @Composable RowScope.() -> Unit = `ComposableSingletons$TopAppBarKt`.emptyActions,
) = androidx.compose.material3.TopAppBar(title = title, modifier = modifier, navigationIcon = navigationIcon, actions = actions)

@Composable
fun TopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = `ComposableSingletons$TopAppBarKt`.emptyStringTitleNavigationIcon,
    actions: @Composable RowScope.() -> Unit = `ComposableSingletons$TopAppBarKt`.emptyStringTitleActions,
) = TopAppBar(title = { Text(title) }, modifier = modifier, navigationIcon = navigationIcon, actions = actions)

@Preview
@Composable
internal fun TopAppBarPreview() = ElementPreview(content = `ComposableSingletons$TopAppBarKt`.previewContent)

@Preview
@Composable
internal fun TopAppBarStringTitlePreview() = ElementPreview(content = `ComposableSingletons$TopAppBarKt`.stringTitlePreviewContent)
