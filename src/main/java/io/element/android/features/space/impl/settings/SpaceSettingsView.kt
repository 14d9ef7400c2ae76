/*
 * Draws a fixed list of four settings rows under a top bar with a back button, taking every row's
 * text from one singletons object. It keeps no state and passes clicks straight to its two
 * callbacks.
 */
package io.element.android.features.space.impl.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.element.android.libraries.designsystem.components.button.BackButton
import io.element.android.libraries.designsystem.theme.components.TopAppBar
import io.element.android.libraries.ui.strings.R

/**
 * The rows come from ComposableSingletons$SpaceSettingsViewKt; only "Leave space" has a
 * destination here, the others show without a click handler.
 */
@Composable
fun SpaceSettingsView(onLeaveClick: () -> Unit, onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    val singletons = `ComposableSingletons$SpaceSettingsViewKt`
    Scaffold(modifier, topBar = {
        TopAppBar(title = stringResource(R.string.common_settings), navigationIcon = { BackButton(onBackClick) })
    }) { padding ->
        Column(Modifier.padding(padding)) {
            ListItem(headlineContent = singletons.securityAndPrivacyText)
            ListItem(headlineContent = singletons.peopleText)
            ListItem(headlineContent = singletons.rolesAndPermissionsText)
            // The whole row is the tap target, and every tap calls onLeaveClick, repeated taps
            // included.
            ListItem(headlineContent = singletons.leaveSpaceText, modifier = Modifier.clickable(onClick = onLeaveClick))
        }
    }
}
