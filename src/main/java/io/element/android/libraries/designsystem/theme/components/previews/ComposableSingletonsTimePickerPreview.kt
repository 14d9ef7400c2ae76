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
    val lambda230488725: @Composable () -> Unit = { }

    val lambda1917912106: @Composable () -> Unit = { }

    val lambda1916077740: @Composable () -> Unit = { }

    /**
     * rememberTimePickerState() keeps the picker state across recompositions, so the chosen time
     * survives redraws of the preview.
     */
    val lambda1914243374: @Composable () -> Unit = { TimePicker(state = rememberTimePickerState(), layoutType = TimePickerLayoutType.Horizontal) }

    /**
     * Title, text and buttons are the empty lambdas above and icon is null, so the horizontal
     * picker is the only content. Text colour comes from ElementTheme rather than
     * AlertDialogDefaults.
     */
    val lambda841760504: @Composable () -> Unit = { AlertDialogContent(title = lambda1917912106, text = lambda230488725, buttons = lambda1916077740, icon = null, content = lambda1914243374, shape = AlertDialogDefaults.shape, containerColor = AlertDialogDefaults.containerColor, tonalElevation = AlertDialogDefaults.TonalElevation, textColor = ElementTheme.colors.textPrimary, iconContentColor = AlertDialogDefaults.iconContentColor, titleContentColor = AlertDialogDefaults.titleContentColor, textContentColor = AlertDialogDefaults.textContentColor) }

    val lambda1439277245: @Composable () -> Unit = { }

    val lambda1589619266: @Composable () -> Unit = { }

    val lambda173206460: @Composable () -> Unit = { }

    val lambda1936032186: @Composable () -> Unit = { TimePicker(state = rememberTimePickerState(), layoutType = TimePickerLayoutType.Vertical) }

    /**
     * This matches lambda841760504 except that it wraps the vertical picker, so the two previews
     * differ only in layout type.
     */
    val lambda460937312: @Composable () -> Unit = { AlertDialogContent(title = lambda1589619266, text = lambda1439277245, buttons = lambda173206460, icon = null, content = lambda1936032186, shape = AlertDialogDefaults.shape, containerColor = AlertDialogDefaults.containerColor, tonalElevation = AlertDialogDefaults.TonalElevation, textColor = ElementTheme.colors.textPrimary, iconContentColor = AlertDialogDefaults.iconContentColor, titleContentColor = AlertDialogDefaults.titleContentColor, textContentColor = AlertDialogDefaults.textContentColor) }

    val lambda474405357: @Composable () -> Unit = { }

    val lambda1673995474: @Composable () -> Unit = { }

    val lambda1672161108: @Composable () -> Unit = { }
}
