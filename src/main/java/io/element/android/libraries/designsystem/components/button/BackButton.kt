/*
 * Draws an icon button with a left arrow whose content description comes from the shared back
 * string, so screen readers announce it. The click goes straight to onClick.
 */
package io.element.android.libraries.designsystem.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.element.android.compound.tokens.generated.CompoundIcons
import io.element.android.libraries.designsystem.theme.components.Icon
import io.element.android.libraries.designsystem.theme.components.IconButton
import io.element.android.libraries.ui.strings.R

@Composable
fun BackButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(CompoundIcons.ArrowLeft(), contentDescription = stringResource(R.string.action_back))
    }
}
