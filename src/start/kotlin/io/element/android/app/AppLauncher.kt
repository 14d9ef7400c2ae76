package io.element.android.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app: launches MainActivity, writes a PNG of its first screen and prints the texts on it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun launch() {
        val screen = Screen.launch(MainActivity::class.java)
        println("Screen written to ${screen.writePng("main")}")
        println("Texts on it: ${screen.texts()}")
    }
}
