/*
 * Shows a space's settings screen and handles its two actions: back pops the BackStack, and leave
 * asks the MatrixClient to leave the space. Only a successful leave clears the whole stack, so
 * that the root screen shows. On failure the screen stays as it is.
 */
package io.element.android.features.space.impl.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.architecture.BackStack
import io.element.android.libraries.architecture.Node
import io.element.android.libraries.matrix.api.MatrixClient
import io.element.android.libraries.matrix.api.core.RoomId
import kotlinx.coroutines.launch

/**
 * A space's settings; leaving the space returns home.
 */
@AssistedInject
class SpaceSettingsFlowNode(
    @Assisted private val backStack: BackStack,
    private val spaceId: RoomId,
    private val matrixClient: MatrixClient,
) : Node() {
    @Composable
    override fun View(modifier: Modifier) {
        // The scope is cancelled when this view leaves composition, and that also cancels a leave
        // call still running.
        val coroutineScope = rememberCoroutineScope()
        SpaceSettingsView(
            onLeaveClick = { coroutineScope.launch { matrixClient.leaveSpace(spaceId).onSuccess { backStack.popToRoot() } } },
            onBackClick = { backStack.pop() },
            modifier = modifier,
        )
    }
}

@AssistedFactory
interface SpaceSettingsFlowNodeAssistedFactory : AssistedNodeFactory<SpaceSettingsFlowNode> {
    override fun create(backStack: BackStack): SpaceSettingsFlowNode
}
