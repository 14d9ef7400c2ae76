/*
 * Robolectric tests of the settings: the root screen's rows, setting and clearing the user status
 * through the launched app, the saving and failure indicators, and the default notification
 * setting node taken from a fresh session graph. settings() launches MainActivity and clicks
 * Settings, so every app-level test starts on the settings root.
 */
package io.element.android.features.preferences.impl

import androidx.compose.ui.Modifier
import io.element.android.app.MainActivity
import io.element.android.app.Screen
import io.element.android.app.newSessionGraph
import io.element.android.features.preferences.impl.notifications.edit.EditDefaultNotificationSettingNode
import io.element.android.features.preferences.impl.root.PreferencesRootState
import io.element.android.features.preferences.impl.root.PreferencesRootView
import io.element.android.libraries.architecture.AsyncData
import io.element.android.libraries.architecture.BackStack
import io.element.android.libraries.matrix.api.room.RoomNotificationMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    private fun settings() = Screen.launch(MainActivity::class.java).apply { click("Settings") }

    @Test
    fun `the settings root shows its rows and the version`() {
        // dropWhile starts the list at the first row, so labels above it do not count; the top
        // bar's Back and title come last in text order.
        assertEquals(
            listOf(
                "Status", "Default notifications", "Switch account", "Add another account", "Media upload quality",
                "Screen lock", "Location sharing", "Analytics", "Labs", "About", "Developer options", "Version 1.0.0 (1)",
                "Back", "Settings",
            ),
            settings().texts().dropWhile { it != "Status" },
        )
    }

    @Test
    fun `the user status is set, then cleared`() {
        val screen = settings()
        screen.click("Status")
        assertTrue("What's your status?" in screen.texts())
        screen.type("In a meeting")
        screen.click("Save")
        screen.waitFor { "In a meeting" in screen.texts() }
        screen.click("Status")
        screen.click("Clear status")
        // Clearing is confirmed by the status text disappearing and no failure indicator showing.
        screen.waitFor { "In a meeting" !in screen.texts() }
        assertFalse("Failed" in screen.texts())
    }

    @Test
    fun `a change shows the saving indicator while it saves and the failure indicator when it fails`() {
        val screen = settings()
        screen.click("Status")
        // A 65-character status is long enough that saving fails, which is what brings up the
        // failure indicator.
        screen.type("x".repeat(65))
        screen.click("Save")
        screen.waitFor { "Failed" in screen.texts() }
        // The saving indicator is checked on the root view alone, given a state whose save is
        // AsyncData.Loading; the trailing lambdas do nothing.
        val saving = Screen.show { PreferencesRootView(PreferencesRootState("", null, AsyncData.Loading(), {}), {}, {}, {}) }
        assertTrue("Saving…" in saving.texts())
    }

    @Test
    fun `the default notification setting node from the session graph changes the mode`() {
        val graph = newSessionGraph()
        // The node comes from the graph's factory map, keyed by class; getValue throws if that
        // class has no factory.
        val node = graph.nodeFactories.getValue(EditDefaultNotificationSettingNode::class).create(BackStack())
        val screen = Screen.show { node.View(Modifier) }
        screen.click("Mentions and keywords only")
        // The new mode is read from the graph's matrix client, so this checks that the node writes
        // through to the client the graph holds.
        screen.waitFor { graph.matrixClient.defaultNotificationMode.value == RoomNotificationMode.MENTIONS_AND_KEYWORDS_ONLY }
    }
}
