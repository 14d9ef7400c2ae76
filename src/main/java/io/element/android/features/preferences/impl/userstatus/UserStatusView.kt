/*
 * Shows a screen for editing a status message held in a TextFieldState that starts from the given
 * status, or empty when it is null. Typing updates that state, and the emoji row reads it again on
 * each recomposition. The field's clear icon only empties the text. Nothing is reported until Save
 * or Clear calls onSubmit, and the back button calls only onBackClick.
 */
package io.element.android.features.preferences.impl.userstatus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.element.android.features.preferences.impl.R
import io.element.android.libraries.designsystem.components.button.BackButton
import io.element.android.libraries.designsystem.theme.components.IconButton
import io.element.android.libraries.designsystem.theme.components.TextButton
import io.element.android.libraries.designsystem.theme.components.TextField
import io.element.android.libraries.designsystem.theme.components.TopAppBar

/**
 * Edits the user's custom status message; [onSubmit] gets the new one, or null to clear it.
 */
@Composable
fun UserStatusView(status: String?, onSubmit: (String?) -> Unit, onBackClick: () -> Unit) {
    // The initial text is used only when the state is first created, so a later change to status
    // does not reset what the user has typed.
    val textState = rememberTextFieldState(status.orEmpty())
    Scaffold(topBar = {
        TopAppBar(title = stringResource(R.string.screen_settings_user_status_title), navigationIcon = { BackButton(onBackClick) })
    }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                customStatusEmoji(textState.text.isNotEmpty())
                customStatusLabel()
            }
            TextField(
                state = textState,
                modifier = Modifier.fillMaxWidth(),
                placeholder = placeholderLabel,
                trailingIcon = { IconButton(onClick = { textState.clearText() }, content = clearIcon) },
            )
            Row {
                // Save trims before checking: "  away " submits "away", and "   " submits null,
                // the same as Clear.
                TextButton(stringResource(R.string.action_save), { onSubmit(textState.text.toString().trim().ifEmpty { null }) })
                // Submits null whatever the field holds, and leaves the field's text as it is.
                TextButton(stringResource(R.string.screen_settings_user_status_clear), { onSubmit(null) })
            }
        }
    }
}
