/*
 * Provides role-named colours for light and dark themes, together with a matching Material colour
 * scheme. The ElementTheme composable picks one set from darkTheme, which defaults to the system
 * setting. It publishes that set through a composition local and wraps the content in
 * MaterialTheme. ElementTheme.colors reads the set back anywhere inside.
 */
package io.element.android.compound.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The colours that the components and screens use, named by their role.
 */
data class SemanticColors(
    val textPrimary: Color,
    val textSecondary: Color,
    val textCriticalPrimary: Color,
)

private val lightColors = SemanticColors(Color(0xFF1B1D22), Color(0xFF656D77), Color(0xFFD51928))
private val darkColors = SemanticColors(Color(0xFFEBEEF2), Color(0xFF9199A4), Color(0xFFFD3E3C))
/**
 * Composables outside an ElementTheme get the light set. Because the local is static, switching
 * sets recomposes the whole provided content instead of tracking each read.
 */
private val LocalSemanticColors = staticCompositionLocalOf { lightColors }

object ElementTheme {
    val colors: SemanticColors
        @Composable @ReadOnlyComposable get() = LocalSemanticColors.current
}

@Composable
fun ElementTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalSemanticColors provides if (darkTheme) darkColors else lightColors) {
        MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(), content = content)
    }
}
