/*
 * Lays out a dialog's slots in a fixed order, in a padded column on a Surface. Each slot gets its
 * own content colour through LocalContentColor.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The inside of an alert dialog, drawn in place: icon, title, text, custom content and buttons.
 */
@Composable
fun AlertDialogContent(
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
    buttons: @Composable () -> Unit,
    icon: @Composable (() -> Unit)?,
    content: @Composable () -> Unit,
    shape: Shape,
    containerColor: Color,
    tonalElevation: Dp,
    textColor: Color,
    iconContentColor: Color,
    titleContentColor: Color,
    textContentColor: Color,
    modifier: Modifier = Modifier,
) {
    // The Surface's contentColor is textColor, so content and buttons, which get no colour
    // override below, draw with it.
    Surface(modifier, shape = shape, color = containerColor, contentColor = textColor, tonalElevation = tonalElevation) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // A null icon adds nothing, so the title moves to the top with no gap left for an
            // icon.
            if (icon != null) CompositionLocalProvider(LocalContentColor provides iconContentColor, content = icon)
            CompositionLocalProvider(LocalContentColor provides titleContentColor, content = title)
            // Each provider wraps only its own slot, so the colour goes back to textColor once the
            // slot returns.
            CompositionLocalProvider(LocalContentColor provides textContentColor, content = text)
            content()
            buttons()
        }
    }
}
