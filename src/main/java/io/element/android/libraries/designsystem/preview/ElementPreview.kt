package io.element.android.libraries.designsystem.preview

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalInspectionMode
import io.element.android.compound.theme.ElementTheme

/**
 * Frame of every preview: the theme, light or dark, on a surface, in inspection mode.
 */
@Composable
fun ElementPreview(darkTheme: Boolean = false, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalInspectionMode provides true) {
        ElementTheme(darkTheme) { Surface(content = content) }
    }
}
