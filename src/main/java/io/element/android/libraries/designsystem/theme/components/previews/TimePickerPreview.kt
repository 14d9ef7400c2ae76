/*
 * Registers two IDE previews of the time picker, one horizontal and one vertical, each showing
 * content held by ComposableSingletonsTimePickerPreview inside ElementPreview.
 */
package io.element.android.libraries.designsystem.theme.components.previews

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import io.element.android.libraries.designsystem.preview.ElementPreview

@Preview
@Composable
internal fun TimePickerHorizontalPreview() = ElementPreview(content = ComposableSingletonsTimePickerPreview.horizontalPreviewContent)

@Preview
@Composable
internal fun TimePickerVerticalPreview() = ElementPreview(content = ComposableSingletonsTimePickerPreview.verticalPreviewContent)
