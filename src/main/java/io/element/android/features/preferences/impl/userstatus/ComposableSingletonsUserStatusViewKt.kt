/*
 * Holds the user status screen's placeholder text, clear icon, custom status emoji and custom
 * status label as top-level composable values, so each is created once and shared.
 */
package io.element.android.features.preferences.impl.userstatus

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.element.android.compound.tokens.generated.CompoundIcons
import io.element.android.features.preferences.impl.R
import io.element.android.libraries.designsystem.theme.components.Icon
import io.element.android.libraries.designsystem.theme.components.Text

internal val placeholderLabel: @Composable () -> Unit = @Composable {
    // The string is resolved during composition, so it follows the current locale and
    // configuration.
    Text(stringResource(R.string.screen_settings_user_status_placeholder))
}

internal val clearIcon: @Composable () -> Unit = @Composable {
    // This content description comes from the shared UI strings module, not this feature's
    // resources.
    Icon(CompoundIcons.Close(), contentDescription = stringResource(io.element.android.libraries.ui.strings.R.string.action_clear))
}

// The selected state passed in is not used; the pencil emoji is always shown.
internal val customStatusEmoji: @Composable (Boolean) -> Unit = @Composable {
    EmojiText("✏️")
}

internal val customStatusLabel: @Composable () -> Unit = @Composable {
    Text(stringResource(R.string.screen_settings_user_status_custom))
}
