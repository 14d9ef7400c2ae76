/*
 * Wraps a Material 3 TextButton whose only content is the given text, drawn through the design
 * system's Text.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = androidx.compose.material3.TextButton(onClick = onClick, modifier = modifier) { Text(text) }
