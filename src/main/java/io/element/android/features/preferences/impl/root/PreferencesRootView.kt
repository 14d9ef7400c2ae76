/*
 * Renders the settings root from PreferencesRootState: a scrolling list of rows under a top bar,
 * with the version at the end and an overlay for the latest save. Clicks leave through the
 * callbacks; the view sends no events itself. What it shows of a save comes only from
 * state.saveAction.
 */
package io.element.android.features.preferences.impl.root

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.element.android.compound.theme.ElementTheme
import io.element.android.features.preferences.impl.R
import io.element.android.libraries.architecture.AsyncData
import io.element.android.libraries.designsystem.components.button.BackButton
import io.element.android.libraries.designsystem.theme.components.Text
import io.element.android.libraries.designsystem.theme.components.TopAppBar

/**
 * The settings' root: the status and notification rows open their screens; the other rows have no
 * destination here and show without a click handler.
 */
@Composable
fun PreferencesRootView(
    state: PreferencesRootState,
    onUserStatusClick: () -> Unit,
    onDefaultNotificationsClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Scaffold(topBar = {
        TopAppBar(title = stringResource(R.string.common_settings), navigationIcon = { BackButton(onBackClick) })
    }) { padding ->
        Box(Modifier.padding(padding)) {
            // Scrolls on its own, while the overlay box below stays pinned at the top.
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // The current status shows under the title only when one is set.
                ListItem(
                    headlineContent = { Text(stringResource(R.string.screen_settings_user_status_title)) },
                    supportingContent = state.userStatus?.let { { Text(it) } },
                    modifier = Modifier.clickable(onClick = onUserStatusClick),
                )
                ListItem(
                    headlineContent = { Text(stringResource(R.string.screen_notification_settings_default)) },
                    modifier = Modifier.clickable(onClick = onDefaultNotificationsClick),
                )
                with(ComposableSingletonsPreferencesRootViewKt) {
                    listOf(
                        switchAccountText, addAnotherAccountText, mediaUploadQualityText, screenLockText,
                        locationSharingText, analyticsText, labsTitleText, aboutText, developerOptionsText,
                    )
                }.forEach { ListItem(headlineContent = it) }
                // The version string is computed once per composition by the presenter and shown
                // in the secondary text colour.
                Text(state.version, Modifier.padding(16.dp), color = ElementTheme.colors.textSecondary)
            }
            // Drawn after the column inside the same Box, so the save indicator sits on top of the
            // list at its top centre.
            Box(Modifier.align(Alignment.TopCenter).padding(8.dp)) {
                // Loading shows a saving indicator, and Failure shows one with the error. Any
                // other state shows nothing, so the indicator goes away once a save succeeds.
                // Because the presenter is session-scoped, a save started on the status screen
                // still shows here after that screen pops.
                when (val saveAction = state.saveAction) {
                    is AsyncData.Loading -> ComposableSingletonsPreferencesRootViewKt.savingIndicator()
                    is AsyncData.Failure -> ComposableSingletonsPreferencesRootViewKt.failureIndicator(saveAction.error)
                    else -> Unit
                }
            }
        }
    }
}
