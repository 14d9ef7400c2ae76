package io.element.android.libraries.designsystem.theme.components.previews

import androidx.compose.runtime.Composable

/**
 * Holds the singleton composable lambdas used by the date picker previews.
 */
internal object ComposableSingletonsDatePickerPreview {
    /**
     * Only this lambda and darkPreviewContent call ContentToPreview(); the other lambdas here draw
     * nothing.
     */
    val lightPreviewContent: @Composable () -> Unit = { ContentToPreview() }

    val lambda2083135661: @Composable () -> Unit = {  }

    val lambda525931700: @Composable () -> Unit = {  }

    val darkPreviewContent: @Composable () -> Unit = { ContentToPreview() }

    val lambda1159968235: @Composable () -> Unit = {  }
}
