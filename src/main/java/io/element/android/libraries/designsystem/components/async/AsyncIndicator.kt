/*
 * Draws a rounded pill with a leading mark and a text. Loading and Failure differ only in the mark
 * they pass to the shared private Pill: a small spinner, or an error icon in the critical text
 * colour.
 */
package io.element.android.libraries.designsystem.components.async

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.element.android.compound.theme.ElementTheme
import io.element.android.compound.tokens.generated.CompoundIcons
import io.element.android.libraries.designsystem.theme.components.Icon
import io.element.android.libraries.designsystem.theme.components.Text

/**
 * A small pill telling that something is in progress or has failed.
 */
object AsyncIndicator {
    @Composable
    fun Loading(text: String, modifier: Modifier = Modifier) = Pill(text, modifier) {
        // Sized 16dp, the same as the error icon, so both marks take the same space in the pill.
        CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
    }

    @Composable
    fun Failure(text: String, modifier: Modifier = Modifier) = Pill(text, modifier) {
        // The icon has no content description; the pill's text is what gets read.
        Icon(CompoundIcons.Error(), null, Modifier.size(16.dp), tint = ElementTheme.colors.textCriticalPrimary)
    }

    @Composable
    private fun Pill(text: String, modifier: Modifier, leading: @Composable () -> Unit) {
        // CircleShape rounds the ends fully, whatever the length of the text.
        Surface(modifier, shape = CircleShape, tonalElevation = 3.dp, shadowElevation = 2.dp) {
            Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                leading()
                Text(text)
            }
        }
    }
}
