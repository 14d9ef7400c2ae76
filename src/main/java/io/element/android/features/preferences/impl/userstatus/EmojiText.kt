package io.element.android.features.preferences.impl.userstatus

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import io.element.android.libraries.designsystem.theme.components.Text

/** An emoji, drawn at icon size. */
@Composable
internal fun EmojiText(emoji: String, modifier: Modifier = Modifier) = Text(emoji, modifier, style = TextStyle(fontSize = 24.sp))
