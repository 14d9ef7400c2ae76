/*
 * Renders design-system preview composables with Screen.show and reads their texts: three app bar
 * previews, a bottom sheet preview and a time picker dialog preview. The assertions pin the order
 * in which texts appear, so a change to a preview's layout order fails them.
 */
package io.element.android.libraries.designsystem

import io.element.android.app.Screen
import io.element.android.libraries.designsystem.theme.components.MediumTopAppBarPreview
import io.element.android.libraries.designsystem.theme.components.ModalBottomSheetLightPreview
import io.element.android.libraries.designsystem.theme.components.TopAppBarPreview
import io.element.android.libraries.designsystem.theme.components.TopAppBarStringTitlePreview
import io.element.android.libraries.designsystem.theme.components.previews.TimePickerHorizontalPreview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentPreviewsTest {
    @Test
    fun `the app bar previews show their title, action and back button`() {
        val texts = listOf(
            Screen.show { TopAppBarPreview() },
            Screen.show { MediumTopAppBarPreview() },
            Screen.show { TopAppBarStringTitlePreview() },
        ).map { it.texts() }
        // Back precedes the title, and the action follows it, in text order.
        assertEquals(listOf("Back", "Title", "Action"), texts[0])
        // The medium bar holds its title twice: collapsed in the top row and expanded below it.
        assertEquals(listOf("Back", "Title", "Action", "Title"), texts[1])
        assertEquals(listOf("Back", "Title string", "Action"), texts[2])
    }

    @Test
    fun `in a preview the bottom sheet is drawn in place with its content`() {
        assertTrue("Sheet Content" in Screen.show { ModalBottomSheetLightPreview() }.texts())
    }

    @Test
    fun `the time picker dialog preview shows the picker`() {
        val texts = Screen.show { TimePickerHorizontalPreview() }.texts()
        // The texts are joined because the label may sit inside a longer text; the full list is
        // the failure message.
        assertTrue(texts.toString(), "Select hour" in texts.joinToString())
    }
}
