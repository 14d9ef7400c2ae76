/*
 * Starts the UI. onCreate builds the app graph from the application context, creates one session
 * graph from it, and sets the themed Compose content. App shows the home search under a back
 * stack. A room tap records the room in the search history and, for a space, pushes a node built
 * by a fresh SpaceFlowGraph for that room. Settings pushes the settings root, whose rows push the
 * status editor or the default notification node. Every screen leaves by popping the same back
 * stack.
 */
package io.element.android.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dev.zacsweers.metro.createGraphFactory
import io.element.android.compound.theme.ElementTheme
import io.element.android.features.home.impl.HomeView
import io.element.android.features.preferences.impl.notifications.edit.EditDefaultNotificationSettingNode
import io.element.android.features.preferences.impl.root.PreferencesRootEvent
import io.element.android.features.preferences.impl.root.PreferencesRootView
import io.element.android.features.preferences.impl.userstatus.UserStatusView
import io.element.android.features.space.impl.root.SpaceNode
import io.element.android.libraries.architecture.BackStack

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The graphs are built anew each time onCreate runs, from applicationContext rather than
        // the activity itself.
        val appGraph = createGraphFactory<AppGraph.Factory>().create(applicationContext)
        val sessionGraph = appGraph.sessionGraphFactory.create()
        setContent {
            ElementTheme { App(sessionGraph) }
        }
    }
}

@Composable
private fun App(sessionGraph: SessionGraph) {
    val backStack = remember { BackStack() }
    // The graph makes a new presenter on each access: one is kept.
    val presenter = remember { sessionGraph.globalSearchPresenter }
    // Back is only intercepted while the stack holds entries, so back on the home screen falls
    // through to the activity's default handling.
    BackHandler(enabled = !backStack.isEmpty) { backStack.pop() }
    backStack.Current {
        HomeView(
            state = presenter.present(),
            onRoomClick = { room ->
                presenter.onRoomOpened(room.id)
                if (room.isSpace) {
                    // A new SpaceFlowGraph is made on every tap, bound to the tapped room's id. A
                    // room that is not a space is only recorded.
                    val spaceFlowGraph = sessionGraph.spaceFlowGraphFactory.create(room.id)
                    // getValue throws if the space graph has no factory registered under
                    // SpaceNode::class.
                    backStack.push(spaceFlowGraph.nodeFactories.getValue(SpaceNode::class).create(backStack))
                }
            },
            onSettingsClick = { backStack.push { Settings(sessionGraph, backStack) } },
        )
    }
}

@Composable
private fun Settings(sessionGraph: SessionGraph, backStack: BackStack) {
    // The presenter is session-scoped, so every composition of Settings reads the same instance
    // and the same save state.
    val state = sessionGraph.preferencesRootPresenter.present()
    PreferencesRootView(
        state = state,
        onUserStatusClick = {
            backStack.push {
                UserStatusView(
                    status = state.userStatus,
                    onSubmit = { status ->
                        state.eventSink(PreferencesRootEvent.SetUserStatus(status))
                        backStack.pop()
                    },
                    onBackClick = { backStack.pop() },
                )
            }
        },
        onDefaultNotificationsClick = {
            backStack.push(sessionGraph.nodeFactories.getValue(EditDefaultNotificationSettingNode::class).create(backStack))
        },
        onBackClick = { backStack.pop() },
    )
}
