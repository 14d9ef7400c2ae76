/*
 * Previews the Material 3 DatePicker in the light and dark themes, with a state whose selected day
 * is fixed. The content comes from ComposableSingletonsDatePickerPreview, and ElementPreview
 * supplies the theme and the surface.
 */
package io.element.android.libraries.designsystem.theme.components.previews

import androidx.compose.material3.DatePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import io.element.android.libraries.designsystem.preview.ElementPreview

@Composable
internal fun ContentToPreview() {
    // A fixed day (2024-03-15), so that every run draws the same month.
    DatePicker(state = rememberDatePickerState(initialSelectedDateMillis = 1_710_460_800_000))
}

@Preview
@Composable
internal fun DatePickerLightPreview() = ElementPreview(content = ComposableSingletonsDatePickerPreview.lightPreviewContent)

/**
 * The same content as the light preview, with darkTheme set to true.
 */
@Preview
@Composable
internal fun DatePickerDarkPreview() = ElementPreview(darkTheme = true, content = ComposableSingletonsDatePickerPreview.darkPreviewContent)
