/*
 * Forwards to the Material 3 Text. A Color.Unspecified colour lets the style's colour decide, or
 * else the surrounding content colour, and the style defaults to LocalTextStyle where the call is
 * made.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material3.Text(text = text, modifier = modifier, color = color, style = style)
