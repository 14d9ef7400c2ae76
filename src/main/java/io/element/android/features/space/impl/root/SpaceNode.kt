/*
 * Shows one space: on entering composition it asks the MatrixClient for the space's info and its
 * rooms, holds both as Compose state and hands them to SpaceView. Back pops the shared BackStack.
 * The settings action pushes a SpaceSettingsFlowNode, built from the graph's factory map with that
 * same BackStack.
 */
package io.element.android.features.space.impl.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import io.element.android.features.space.impl.settings.SpaceSettingsFlowNode
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.architecture.AsyncData
import io.element.android.libraries.architecture.BackStack
import io.element.android.libraries.architecture.Node
import io.element.android.libraries.matrix.api.MatrixClient
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.room.RoomInfo
import kotlin.reflect.KClass

/**
 * A space and the rooms in it; its menu opens the space's settings.
 */
@AssistedInject
class SpaceNode(
    @Assisted private val backStack: BackStack,
    private val spaceId: RoomId,
    private val matrixClient: MatrixClient,
    // A provider: the map holds this node's own factory.
    private val nodeFactories: () -> Map<KClass<out Any>, AssistedNodeFactory<*>>,
) : Node() {
    @Composable
    override fun View(modifier: Modifier) {
        // Starts as null and stays null if the lookup fails, so SpaceView then gets no name.
        val space = produceState<RoomInfo?>(null) { value = matrixClient.getRoomInfo(spaceId).getOrNull() }.value
        // Stays Loading until getSpaceRooms returns, then becomes Success with the list or Failure
        // with its error.
        val rooms = produceState<AsyncData<List<RoomInfo>>>(AsyncData.Loading()) {
            value = matrixClient.getSpaceRooms(spaceId).fold({ AsyncData.Success(it) }, { AsyncData.Failure(it) })
        }.value
        // The factory map is read at click time, and getValue throws if it has no entry for
        // SpaceSettingsFlowNode.
        SpaceView(
            name = space?.name,
            rooms = rooms,
            onBackClick = { backStack.pop() },
            onSettingsClick = { backStack.push(nodeFactories().getValue(SpaceSettingsFlowNode::class).create(backStack)) },
            modifier = modifier,
        )
    }
}

@AssistedFactory
interface SpaceNodeAssistedFactory : AssistedNodeFactory<SpaceNode> {
    override fun create(backStack: BackStack): SpaceNode
}
