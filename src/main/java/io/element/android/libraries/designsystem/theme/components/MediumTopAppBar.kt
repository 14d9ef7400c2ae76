/*
 * Forwards to the Material 3 MediumTopAppBar, filling the navigation icon and the actions from one
 * singletons object when the caller gives none. The preview wraps another member of that object in
 * ElementPreview.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import io.element.android.libraries.designsystem.preview.ElementPreview

@Composable
fun MediumTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = `ComposableSingletons$MediumTopAppBarKt`.emptyNavigationIcon,
    actions: @Composable RowScope.() -> Unit = `ComposableSingletons$MediumTopAppBarKt`.emptyActions,
) = androidx.compose.material3.MediumTopAppBar(title = title, modifier = modifier, navigationIcon = navigationIcon, actions = actions)

/**
 * Drawn in the light theme, since ElementPreview's darkTheme defaults to false.
 */
@Preview
@Composable
internal fun MediumTopAppBarPreview() = ElementPreview(content = `ComposableSingletons$MediumTopAppBarKt`.previewContent)
