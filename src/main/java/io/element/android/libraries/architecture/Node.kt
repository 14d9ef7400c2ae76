package io.element.android.libraries.architecture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import dev.zacsweers.metro.MapKey
import kotlin.reflect.KClass

/**
 * A screen of the app, created by its [AssistedNodeFactory] and shown while it is on the [BackStack].
 */
abstract class Node {
    @Composable
    abstract fun View(modifier: Modifier)
}

/**
 * Creates a node; the graph's node-factory maps hold one under the node's class ([NodeKey]).
 */
interface AssistedNodeFactory<NODE : Node> {
    fun create(backStack: BackStack): NODE
}

@MapKey
annotation class NodeKey(val value: KClass<out Any>)

/**
 * The screens on the way from the root to the one shown, which is the last.
 */
class BackStack(root: @Composable () -> Unit) {
    private val screens = mutableStateListOf(root)

    val size get() = screens.size

    fun push(screen: @Composable () -> Unit) {
        screens += screen
    }

    fun push(node: Node) = push { node.View(Modifier) }

    fun pop() {
        if (screens.size > 1) screens.removeAt(screens.lastIndex)
    }

    fun popToRoot() = screens.removeRange(1, screens.size)

    @Composable
    fun Current() {
        val screen = screens.last()
        key(screen) { screen() }
    }
}
