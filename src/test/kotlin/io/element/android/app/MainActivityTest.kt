package io.element.android.app

import org.robolectric.RuntimeEnvironment
import dev.zacsweers.metro.createGraphFactory
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun `starts on the home screen`() {
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertTrue(screen.texts().toString(), "Home 0" in screen.texts())
    }

    @Test
    fun `the app graph resolves IsEnterpriseBuild to the default, false`() {
        val graph = createGraphFactory<AppGraph.Factory>().create(RuntimeEnvironment.getApplication())
        assertFalse(graph.isEnterpriseBuild())
    }
}
