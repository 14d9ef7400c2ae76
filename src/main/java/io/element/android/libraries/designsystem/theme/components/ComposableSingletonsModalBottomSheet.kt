/*
 * Supplies the composable pieces the ModalBottomSheet previews need: the stock Material 3 drag
 * handle, the preview body, and a sample sheet body. The light and dark previews both render
 * ContentToPreview, each through its own lambda instance. All of these are created once when the
 * object is first used, and are then reused on every later composition.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Composable lambdas used by the ModalBottomSheet previews, each bound to a fixed group key.
@Suppress("ClassName")
object `ComposableSingletons$ModalBottomSheetKt` {
    internal val defaultDragHandle: @Composable () -> Unit = composableLambdaInstance(
                -374457595,
                false,
                @Composable {
                    // Delegates to the Material 3 default handle, so the preview sheet matches a
                    // standard sheet.
                    BottomSheetDefaults.DragHandle()
                }
            ) as @Composable () -> Unit
    internal val lightPreviewContent: @Composable () -> Unit = composableLambdaInstance(
                -1814788289,
                false,
                @Composable {
                    ContentToPreview()
                }
            ) as @Composable () -> Unit
    /**
     * Same content as lightPreviewContent, but a separate instance with its own key, so each
     * preview keeps its own composition group.
     */
    internal val darkPreviewContent: @Composable () -> Unit = composableLambdaInstance(
                443858083,
                false,
                @Composable {
                    ContentToPreview()
                }
            ) as @Composable () -> Unit
    internal val sheetContent: @Composable ColumnScope.() -> Unit =
                @Composable {
                        // The ColumnScope receiver is unused. Padding comes before background, so
                        // the green fills only the area inside the 16dp side gaps and the 20dp
                        // bottom gap, not the gaps themselves.
                        _: ColumnScope
                    ->
                    Text(
                        "Sheet Content",
                        Modifier
                            .padding(start = 16.dp, end = 16.dp, bottom = 20.dp)
                            .background(Color.Green)
                    )
                }
}
