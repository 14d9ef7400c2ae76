/*
 * Lists each RoomNotificationMode with a radio button marking the client's current default, and
 * sets a new default when a row is tapped. The node is built by its assisted factory with the back
 * stack, which the top bar's back button pops. The selection follows the client's
 * defaultNotificationMode flow, so it moves only once the client publishes the new value.
 */
package io.element.android.features.preferences.impl.notifications.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import io.element.android.features.preferences.impl.R
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.architecture.BackStack
import io.element.android.libraries.architecture.Node
import io.element.android.libraries.designsystem.components.button.BackButton
import io.element.android.libraries.designsystem.theme.components.Text
import io.element.android.libraries.designsystem.theme.components.TopAppBar
import io.element.android.libraries.matrix.api.MatrixClient
import io.element.android.libraries.matrix.api.room.RoomNotificationMode
import kotlinx.coroutines.launch

/**
 * Shows how rooms without a setting of their own notify, and changes it.
 */
@AssistedInject
class EditDefaultNotificationSettingNode(
    @Assisted private val backStack: BackStack,
    private val matrixClient: MatrixClient,
) : Node() {
    @Composable
    override fun View(modifier: Modifier) {
        // Tied to this screen's composition, so a change still saving is cancelled if the screen
        // leaves composition.
        val coroutineScope = rememberCoroutineScope()
        val mode = matrixClient.defaultNotificationMode.collectAsState().value
        Scaffold(modifier, topBar = {
            TopAppBar(title = stringResource(R.string.screen_notification_settings_default), navigationIcon = { BackButton({ backStack.pop() }) })
        }) { padding ->
            Column(Modifier.padding(padding)) {
                // Rows follow the enum's entry order. The radio has no click handler of its own,
                // so the row click handles taps on it as well.
                RoomNotificationMode.entries.forEach { option ->
                    ListItem(
                        headlineContent = { Text(stringResource(option.label)) },
                        leadingContent = { RadioButton(selected = option == mode, onClick = null) },
                        modifier = Modifier.clickable { coroutineScope.launch { matrixClient.setDefaultNotificationMode(option) } },
                    )
                }
            }
        }
    }
}

/**
 * The when has no else branch, so adding a RoomNotificationMode stops compilation until it gets a
 * label here.
 */
private val RoomNotificationMode.label
    get() = when (this) {
        RoomNotificationMode.ALL_MESSAGES -> R.string.screen_notification_settings_mode_all
        RoomNotificationMode.MENTIONS_AND_KEYWORDS_ONLY -> R.string.screen_notification_settings_mode_mentions
        RoomNotificationMode.MUTE -> R.string.screen_notification_settings_mode_mute
    }

/**
 * The back stack is supplied by the caller and matrixClient comes from the graph. MainActivity
 * looks this factory up under EditDefaultNotificationSettingNode::class and calls create with its
 * own back stack.
 */
@AssistedFactory
interface EditDefaultNotificationSettingNodeAssistedFactory : AssistedNodeFactory<EditDefaultNotificationSettingNode> {
    override fun create(backStack: BackStack): EditDefaultNotificationSettingNode
}
