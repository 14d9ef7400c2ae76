/*
 * Shows a Material 3 modal bottom sheet, except in inspection mode, where the same drag handle and
 * content are drawn inline on a surface with the expanded shape. The light and dark previews rely
 * on ElementPreview turning inspection mode on, and that sends them down the inline branch.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import io.element.android.libraries.designsystem.preview.ElementPreview

@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    dragHandle: @Composable (() -> Unit)? = `ComposableSingletons$ModalBottomSheetKt`.defaultDragHandle,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (LocalInspectionMode.current) {
        // A preview has no window for the sheet's popup: the sheet is drawn in place, expanded.
        Surface(modifier.fillMaxWidth(), shape = BottomSheetDefaults.ExpandedShape, color = BottomSheetDefaults.ContainerColor) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // A null dragHandle draws nothing, and the column centres the handle over the
                // content.
                dragHandle?.invoke()
                // Called inside the Column, which supplies the ColumnScope receiver that content
                // needs.
                content()
            }
        }
    } else {
        // onDismissRequest and sheetState take effect only here; the inline branch above ignores
        // both.
        androidx.compose.material3.ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            sheetState = sheetState,
            dragHandle = dragHandle,
            content = content,
        )
    }
}

@Composable
internal fun ContentToPreview() {
    // Outside inspection mode this would open a real sheet, and its dismiss request would do
    // nothing.
    ModalBottomSheet(onDismissRequest = {}, content = `ComposableSingletons$ModalBottomSheetKt`.sheetContent)
}

@Preview
@Composable
internal fun ModalBottomSheetLightPreview() = ElementPreview(content = `ComposableSingletons$ModalBottomSheetKt`.lightPreviewContent)

@Preview
@Composable
internal fun ModalBottomSheetDarkPreview() = ElementPreview(darkTheme = true, content = `ComposableSingletons$ModalBottomSheetKt`.darkPreviewContent)
