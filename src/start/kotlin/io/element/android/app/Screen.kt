package io.element.android.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Reads a Compose screen under Robolectric: its texts, a click on a text, and a PNG of it.
 */
class Screen(val activity: ComponentActivity) {
    companion object {
        /** Endless animations (progress indicators) would keep the looper busy: with animations off they show their final frame. */
        private fun disableAnimations() =
            Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)

        /** Launches [activity]. */
        fun <T : ComponentActivity> launch(activity: Class<T>): Screen {
            disableAnimations()
            return Screen(Robolectric.buildActivity(activity).setup().get())
        }

        /** Shows [content] in a new activity. */
        fun show(content: @Composable () -> Unit): Screen {
            disableAnimations()
            val controller = Robolectric.buildActivity(ComponentActivity::class.java)
            controller.get().setTheme(android.R.style.Theme_Material_Light_NoActionBar)
            return Screen(controller.setup().get().apply { setContent(content = content) })
        }
    }

    /** [root] and every view below it. */
    fun views(root: View = activity.window.decorView): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    /** The nodes of every window (the activity's, then popups and dialogs), in layout order. */
    private fun nodes(): List<SemanticsNode> {
        idle()
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out += n
            n.children.forEach(::walk)
        }
        val token = activity.window.decorView.windowToken
        val windows = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map(wm::getRootView) }
            .filter { it.applicationWindowToken == token }
        windows.mapNotNull { views(it).filterIsInstance<ViewRootForTest>().firstOrNull() }.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    private fun labels(n: SemanticsNode): List<String> =
        n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
            n.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** The texts and content descriptions on the screen, in layout order. */
    fun texts(): List<String> = nodes().flatMap(::labels)

    /** Clicks the nearest clickable node holding [label], or the node's clickable ancestor. */
    fun click(label: String) {
        var node: SemanticsNode? = nodes().firstOrNull { label in labels(it) } ?: error("no '$label' in ${texts()}")
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the first text field. */
    fun type(text: String) {
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Idles until [condition] holds, which work on other threads may take a while to make true. */
    fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        error("Condition not met; the screen shows ${texts()}")
    }

    fun writePng(name: String): File {
        idle()
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        return File("target/screenshots/$name.png").apply {
            parentFile.mkdirs()
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
