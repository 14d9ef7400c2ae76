/*
 * Forwards a TextFieldState to the Material 3 TextField, always on a single line, with an optional
 * placeholder and trailing icon. The previews take their content from singletons, while
 * ContentToPreview builds the two sample fields and calls them with the caller's composer and
 * flags.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.element.android.libraries.designsystem.preview.ElementPreview

/**
 * SingleLine is fixed here, so callers cannot ask for more lines through this function.
 */
@Composable
fun TextField(
    state: TextFieldState,
    modifier: Modifier = Modifier,
    placeholder: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
) = androidx.compose.material3.TextField(
    state = state,
    modifier = modifier,
    placeholder = placeholder,
    trailingIcon = trailingIcon,
    lineLimits = TextFieldLineLimits.SingleLine,
)

/**
 * The previews' content, in the compiled form that the singletons call: a composable lambda's
 * invoke takes the composer and the change flags.
 */
@Suppress("UNCHECKED_CAST")
internal fun ContentToPreview(composer: Composer, changed: Int) {
    val placeholder = "Placeholder"
    val content: @Composable () -> Unit = {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // An empty state shows the placeholder. The next field starts with "Text", so its
            // placeholder stays hidden.
            TextField(rememberTextFieldState(), placeholder = { Text(placeholder) })
            TextField(rememberTextFieldState("Text"), placeholder = { Text(placeholder) })
        }
    }
    (content as Any as (Composer, Int) -> Unit)(composer, changed)
}

@Preview
@Composable
internal fun TextFieldLightPreview() =
    ElementPreview(content = `ComposableSingletons$TextFieldKt`.lightPreviewContent as @Composable () -> Unit)

/**
 * The same as the light preview, but with darkTheme set to true.
 */
@Preview
@Composable
internal fun TextFieldDarkPreview() =
    ElementPreview(darkTheme = true, content = `ComposableSingletons$TextFieldKt`.darkPreviewContent as @Composable () -> Unit)
