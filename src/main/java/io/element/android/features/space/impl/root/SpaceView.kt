/*
 * Draws a space screen from data already loaded and reports clicks through callbacks; the only
 * state it keeps is whether its overflow menu is open. The top bar shows the name, or the
 * emptyTitle slot when name is null, along with the back and menu buttons. Below it, a column
 * shows the open menu first, then the rooms or the failure slots, depending on the AsyncData
 * state.
 */
package io.element.android.features.space.impl.root

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import io.element.android.libraries.architecture.AsyncData
import io.element.android.libraries.designsystem.components.button.BackButton
import io.element.android.libraries.designsystem.theme.components.IconButton
import io.element.android.libraries.designsystem.theme.components.Text
import io.element.android.libraries.designsystem.theme.components.TopAppBar
import io.element.android.libraries.matrix.api.room.RoomInfo
import io.element.android.libraries.ui.strings.R

// Every composable lambda here captures a value or comes from ComposableSingletons$SpaceViewKt: a
// capture-free one would make the compiler write a second class of that name.
@Composable
fun SpaceView(
    name: String?,
    rooms: AsyncData<List<RoomInfo>>,
    onBackClick: () -> Unit,
    onSettingsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val singletons = `ComposableSingletons$SpaceViewKt`
    // Kept with remember, so the menu is closed again whenever this view leaves and re-enters
    // composition.
    var showMenu by remember { mutableStateOf(false) }
    // Resolved here because the semantics block below is not a composable scope and cannot call
    // stringResource.
    val menuLabel = stringResource(R.string.action_open_menu)
    val settingsLabel = stringResource(R.string.common_settings)
    Scaffold(modifier, topBar = {
        TopAppBar(
            title = name?.let { { Text(it) } } ?: singletons.emptyTitle,
            navigationIcon = { BackButton(onBackClick) },
            actions = {
                IconButton({ showMenu = !showMenu }, Modifier.semantics { contentDescription = menuLabel }, singletons.overflowMenuIcon)
            },
        )
    }) { padding ->
        Column(Modifier.padding(padding).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // The overflow menu opens in place, at the top end of the content.
            if (showMenu) {
                // align(Alignment.End) overrides the column's centring for this child only. As a
                // normal child, the menu pushes the room list down instead of lying over it.
                Surface(Modifier.align(Alignment.End), shadowElevation = 4.dp) {
                    DropdownMenuItem(text = { Text(settingsLabel) }, onClick = {
                        showMenu = false
                        onSettingsClick()
                    })
                }
            }
            // Success lists each room by name and shows nothing for an empty list. Failure shows
            // the two failure slots without the error itself. Loading and Uninitialized show
            // nothing.
            when (rooms) {
                is AsyncData.Success -> rooms.data.forEach { room ->
                    ListItem(headlineContent = { Text(room.name) }, modifier = Modifier.fillMaxWidth())
                }
                is AsyncData.Failure -> {
                    singletons.errorIcon()
                    singletons.failureIndicator()
                }
                else -> Unit
            }
        }
    }
}
