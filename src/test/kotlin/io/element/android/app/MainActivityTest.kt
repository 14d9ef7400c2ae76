/*
 * Robolectric tests of the app's entry: launching MainActivity lands on the home screen with its
 * tab and search labels, and a fresh app graph resolves IsEnterpriseBuild to false.
 */
package io.element.android.app

import dev.zacsweers.metro.createGraphFactory
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun `starts on the home screen`() {
        val screen = Screen.launch(MainActivity::class.java)
        // The on-screen texts are the failure message, so a mismatch shows what was shown.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Chat", "Settings", "Search", "Rooms", "Messages")))
    }

    @Test
    fun `the app graph resolves IsEnterpriseBuild to the default, false`() {
        val graph = createGraphFactory<AppGraph.Factory>().create(RuntimeEnvironment.getApplication())
        assertFalse(graph.isEnterpriseBuild())
    }
}
