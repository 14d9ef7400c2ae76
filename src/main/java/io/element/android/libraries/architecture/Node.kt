package io.element.android.libraries.architecture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import dev.zacsweers.metro.MapKey
import kotlin.reflect.KClass

/**
 * A screen of the app, created by its [AssistedNodeFactory] and shown while it is on top of the [BackStack].
 */
abstract class Node {
    @Composable
    abstract fun View(modifier: Modifier)
}

/**
 * Creates a node; the graphs' node-factory maps hold one under the node's class ([NodeKey]).
 */
interface AssistedNodeFactory<NODE : Node> {
    fun create(backStack: BackStack): NODE
}

@MapKey
annotation class NodeKey(val value: KClass<out Any>)

/**
 * The screens opened over the root screen; the last one is shown.
 */
class BackStack {
    private val screens = mutableStateListOf<@Composable () -> Unit>()

    val isEmpty get() = screens.isEmpty()

    fun push(screen: @Composable () -> Unit) {
        screens += screen
    }

    fun push(node: Node) = push { node.View(Modifier) }

    fun pop() = screens.removeLastOrNull() != null

    fun popToRoot() = screens.clear()

    /** Shows the last screen pushed, or [root] when none is. */
    @Composable
    fun Current(root: @Composable () -> Unit) = key(screens.size) {
        (screens.lastOrNull() ?: root)()
    }
}
