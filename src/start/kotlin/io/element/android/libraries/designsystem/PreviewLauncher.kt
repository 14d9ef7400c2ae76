/*
 * Runs as a Robolectric JUnit test that renders each listed design-system preview on a 411×891 dp
 * screen with native graphics. It writes one PNG per preview under target/screenshots and prints
 * the texts and content descriptions found on it. Screen.show puts each preview in a fresh
 * activity with animations off, so previews share no window state.
 */
package io.element.android.libraries.designsystem

import androidx.compose.runtime.Composable
import io.element.android.app.Screen
import io.element.android.libraries.designsystem.theme.components.MediumTopAppBarPreview
import io.element.android.libraries.designsystem.theme.components.ModalBottomSheetDarkPreview
import io.element.android.libraries.designsystem.theme.components.ModalBottomSheetLightPreview
import io.element.android.libraries.designsystem.theme.components.TextFieldDarkPreview
import io.element.android.libraries.designsystem.theme.components.TextFieldLightPreview
import io.element.android.libraries.designsystem.theme.components.TopAppBarPreview
import io.element.android.libraries.designsystem.theme.components.TopAppBarStringTitlePreview
import io.element.android.libraries.designsystem.theme.components.previews.DatePickerDarkPreview
import io.element.android.libraries.designsystem.theme.components.previews.DatePickerLightPreview
import io.element.android.libraries.designsystem.theme.components.previews.TimePickerHorizontalPreview
import io.element.android.libraries.designsystem.theme.components.previews.TimePickerVerticalPreview
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Stands in for the IDE's preview host: renders each preview function into target/screenshots/<name>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class PreviewLauncher {
    /**
     * Keys become the PNG file names, so each key must be unique and usable as a file name. mapOf
     * keeps insertion order, so previews render in the listed order. Adding a preview means
     * importing it and adding an entry here.
     */
    private val previews: Map<String, @Composable () -> Unit> = mapOf(
        "TopAppBarPreview" to { TopAppBarPreview() },
        "TopAppBarStringTitlePreview" to { TopAppBarStringTitlePreview() },
        "MediumTopAppBarPreview" to { MediumTopAppBarPreview() },
        "ModalBottomSheetLightPreview" to { ModalBottomSheetLightPreview() },
        "ModalBottomSheetDarkPreview" to { ModalBottomSheetDarkPreview() },
        "TextFieldLightPreview" to { TextFieldLightPreview() },
        "TextFieldDarkPreview" to { TextFieldDarkPreview() },
        "DatePickerLightPreview" to { DatePickerLightPreview() },
        "DatePickerDarkPreview" to { DatePickerDarkPreview() },
        "TimePickerHorizontalPreview" to { TimePickerHorizontalPreview() },
        "TimePickerVerticalPreview" to { TimePickerVerticalPreview() },
    )

    /**
     * One test renders every preview in turn; an exception in one preview stops the ones after it.
     */
    @Test
    fun renderPreviews() = previews.forEach { (name, preview) ->
        val screen = Screen.show(preview)
        // writePng idles the main looper before drawing, and texts idles again, so the printed
        // labels match the settled screen; for example, TopAppBarPreview is written to
        // target/screenshots/TopAppBarPreview.png.
        println("$name -> ${screen.writePng(name)}: ${screen.texts()}")
    }
}
