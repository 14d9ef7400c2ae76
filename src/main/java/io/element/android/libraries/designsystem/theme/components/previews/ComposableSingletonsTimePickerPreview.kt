/*
 * Builds two time picker previews, each wrapping a Material 3 TimePicker in the shared
 * AlertDialogContent. Both preview lambdas pass empty title, text and buttons lambdas and no icon.
 * They use the AlertDialogDefaults shape, colors and elevation, except textColor, which comes from
 * ElementTheme. Each picker lambda creates its own state with rememberTimePickerState(), so the
 * state lasts as long as that picker stays in the composition.
 */
package io.element.android.libraries.designsystem.theme.components.previews

import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerLayoutType
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import io.element.android.compound.theme.ElementTheme
import io.element.android.libraries.designsystem.theme.components.AlertDialogContent

/**
 * Holds the singleton composable lambdas used by the time picker previews:
 * a horizontal and a vertical time picker, each shown inside an alert dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletonsTimePickerPreview {
    /**
     * Empty, so the dialog's text slot draws nothing.
     */
    val horizontalDialogText: @Composable () -> Unit = { }

    /**
     * Empty title slot, so no title is shown above the picker.
     */
    val horizontalDialogTitle: @Composable () -> Unit = { }

    /**
     * Empty buttons slot, so the dialog shows no actions.
     */
    val horizontalDialogButtons: @Composable () -> Unit = { }

    /**
     * With no arguments, rememberTimePickerState() starts from the library's default time. The
     * Horizontal layout type is the only difference from verticalPicker.
     */
    val horizontalPicker: @Composable () -> Unit = { TimePicker(state = rememberTimePickerState(), layoutType = TimePickerLayoutType.Horizontal) }

    /**
     * textColor uses ElementTheme's textPrimary instead of an AlertDialogDefaults value, so body
     * text follows the current ElementTheme.
     */
    val horizontalPreviewContent: @Composable () -> Unit = { AlertDialogContent(title = horizontalDialogTitle, text = horizontalDialogText, buttons = horizontalDialogButtons, icon = null, content = horizontalPicker, shape = AlertDialogDefaults.shape, containerColor = AlertDialogDefaults.containerColor, tonalElevation = AlertDialogDefaults.TonalElevation, textColor = ElementTheme.colors.textPrimary, iconContentColor = AlertDialogDefaults.iconContentColor, titleContentColor = AlertDialogDefaults.titleContentColor, textContentColor = AlertDialogDefaults.textContentColor) }

    val verticalDialogText: @Composable () -> Unit = { }

    val verticalDialogTitle: @Composable () -> Unit = { }

    val verticalDialogButtons: @Composable () -> Unit = { }

    /**
     * This picker gets its own rememberTimePickerState(), separate from the horizontal picker's
     * state.
     */
    val verticalPicker: @Composable () -> Unit = { TimePicker(state = rememberTimePickerState(), layoutType = TimePickerLayoutType.Vertical) }

    /**
     * This matches horizontalPreviewContent except that it wraps the vertical picker, so the two previews
     * differ only in layout type.
     */
    val verticalPreviewContent: @Composable () -> Unit = { AlertDialogContent(title = verticalDialogTitle, text = verticalDialogText, buttons = verticalDialogButtons, icon = null, content = verticalPicker, shape = AlertDialogDefaults.shape, containerColor = AlertDialogDefaults.containerColor, tonalElevation = AlertDialogDefaults.TonalElevation, textColor = ElementTheme.colors.textPrimary, iconContentColor = AlertDialogDefaults.iconContentColor, titleContentColor = AlertDialogDefaults.titleContentColor, textContentColor = AlertDialogDefaults.textContentColor) }

    /**
     * This lambda and the next two draw nothing, and no other lambda in this object uses them.
     */
    val lambda474405357: @Composable () -> Unit = { }

    val lambda1673995474: @Composable () -> Unit = { }

    val lambda1672161108: @Composable () -> Unit = { }
}
