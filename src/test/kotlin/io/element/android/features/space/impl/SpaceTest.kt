/*
 * Robolectric tests of spaces. A space found by search opens from the home screen and lists its
 * rooms. A node for an unknown room id shows the failure indicator. Leaving a space from its
 * settings returns home and drops it from search. openSpaceFromSearch holds the shared steps of
 * searching for a space and opening it.
 */
package io.element.android.features.space.impl

import androidx.compose.ui.Modifier
import io.element.android.app.MainActivity
import io.element.android.app.Screen
import io.element.android.app.newSessionGraph
import io.element.android.features.space.impl.root.SpaceNode
import io.element.android.libraries.architecture.BackStack
import io.element.android.libraries.matrix.api.core.RoomId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpaceTest {
    private fun openSpaceFromSearch() = Screen.launch(MainActivity::class.java).apply {
        type("space")
        waitFor { "Open source space" in texts() }
        click("Open source space")
    }

    @Test
    fun `a space found by the search opens and lists its rooms`() {
        val screen = openSpaceFromSearch()
        screen.waitFor { "Design team" in screen.texts() }
        // The exact list pins both the rooms and the bar's labels in text order, so no other text
        // may appear.
        assertEquals(listOf("Design team", "Release planning", "Back", "Open source space", "Open menu"), screen.texts())
    }

    @Test
    fun `a space whose rooms fail to load shows the failure indicator`() {
        // The space flow graph is made for a room id the in-memory client does not know, so
        // loading its rooms fails.
        val node = newSessionGraph().spaceFlowGraphFactory.create(RoomId("!unknown:example.org"))
            .nodeFactories.getValue(SpaceNode::class).create(BackStack())
        val screen = Screen.show { node.View(Modifier) }
        screen.waitFor { "Something went wrong" in screen.texts() }
    }

    @Test
    fun `the space settings show their rows, and leaving the space returns home without it`() {
        val screen = openSpaceFromSearch()
        screen.click("Open menu")
        screen.click("Settings")
        assertTrue(screen.texts().containsAll(listOf("Security & privacy", "People", "Roles & permissions", "Leave space")))
        screen.click("Leave space")
        screen.waitFor { "Rooms" in screen.texts() }
        screen.type("space")
        // After leaving, the same search that found the space shows no results.
        screen.waitFor { "No results" in screen.texts() }
        assertFalse("Open source space" in screen.texts())
    }
}
