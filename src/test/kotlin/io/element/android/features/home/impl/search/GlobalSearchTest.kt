/*
 * Robolectric tests of global search, both through the launched app and through the presenter from
 * a fresh session graph. The app-level tests type a query and read the screen's texts. They check
 * that room names match regardless of case, and that message results appear under a room-and-date
 * header, with media described by type, rooms the user left left out, and a further page on Load
 * more. The presenter tests compose present() alone, send events through the state's eventSink,
 * and check the state, the cleared results and the history that is recorded.
 */
package io.element.android.features.home.impl.search

import io.element.android.app.MainActivity
import io.element.android.app.Screen
import io.element.android.app.newSessionGraph
import io.element.android.libraries.architecture.AsyncData
import io.element.android.libraries.dateformatter.api.DateFormatterMode
import io.element.android.libraries.matrix.api.core.RoomId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlobalSearchTest {
    /**
     * A getter, so each read launches a new activity; each test reads it once.
     */
    private val app get() = Screen.launch(MainActivity::class.java)

    @Test
    fun `typing a query shows the rooms whose name matches`() {
        val screen = app
        // Upper case still finds the room named in mixed case, so matching ignores case.
        screen.type("DESIGN")
        screen.waitFor { "Design team" in screen.texts() }
        assertFalse("Garden club" in screen.texts())
    }

    @Test
    fun `messages that match show page by page, media apart, without those of rooms left`() {
        val screen = app
        screen.type("design")
        screen.click("Messages")
        screen.waitFor { "Load more" in screen.texts() }
        // The expected headers are formatted with the session graph's own formatter, so they
        // follow the same clock and locale as the screen.
        val formatter = newSessionGraph().globalSearchPresenter.dateFormatter
        fun date(timestamp: Long) = formatter.format(timestamp, DateFormatterMode.TimeOrDate, useRelative = true)
        assertEquals(
            listOf(
                "Design team · ${date(1765904400000)}", "Carol: Image: design-mockup.png",
                "Design team · ${date(1765900800000)}", "Bob: The new design is ready for review",
            ),
            screen.texts().dropWhile { !it.startsWith("Design team ·") }.take(4),
        )
        assertFalse(screen.texts().any { "Eve" in it })
        screen.click("Load more")
        screen.waitFor { "Bob: File: design-brief.pdf" in screen.texts() }
        assertTrue("Alice: Release notes mention the design refresh" in screen.texts())
    }

    @Test
    fun `every event of the view reaches the state`() {
        val presenter = newSessionGraph().globalSearchPresenter
        lateinit var state: GlobalSearchState
        val screen = Screen.show { state = presenter.present() }
        state.eventSink(GlobalSearchEvent.OnSearchActiveChanged(true))
        state.eventSink(GlobalSearchEvent.ChangeTarget(GlobalSearchTarget.MESSAGES))
        state.eventSink(GlobalSearchEvent.PickHistoryQuery("tomatoes"))
        // PickHistoryQuery sets the query text, which starts a search; waiting for Success ensures
        // every event has had its effect before the checks.
        screen.waitFor { state.results is AsyncData.Success }
        assertTrue(state.isSearchActive)
        assertEquals(GlobalSearchTarget.MESSAGES, state.currentTarget)
        assertEquals("tomatoes", state.queryState.text.toString())
        state.eventSink(GlobalSearchEvent.ClearQuery)
        screen.idle()
        // Clearing the query resets the results and records the cleared query as the single
        // history entry.
        assertEquals(AsyncData.Uninitialized, state.results)
        assertEquals(listOf(SearchHistoryResultItem.Query("tomatoes")), state.history.dataOrNull())
        state.eventSink(GlobalSearchEvent.OnSearchActiveChanged(false))
        screen.idle()
        assertFalse(state.isSearchActive)
    }

    @Test
    fun `the history lists terms and rooms in order, leaving out rooms whose info is gone`() {
        val presenter = newSessionGraph().globalSearchPresenter
        lateinit var state: GlobalSearchState
        val screen = Screen.show { state = presenter.present() }
        // Two rooms are recorded as opened, but the left room's info is gone, so the history drops
        // it.
        presenter.onRoomOpened(RoomId("!garden:example.org"))
        presenter.onRoomOpened(RoomId("!left:example.org"))
        state.queryState.edit { append("design") }
        state.eventSink(GlobalSearchEvent.ClearQuery)
        // Two entries are expected: the cleared query first, then the one room whose info still
        // resolves.
        screen.waitFor { state.history.dataOrNull()?.size == 2 }
        val garden = state.history.dataOrNull()!![1] as SearchHistoryResultItem.Room
        assertEquals(SearchHistoryResultItem.Query("design"), state.history.dataOrNull()!![0])
        assertEquals("Garden club", garden.roomInfo.name)
    }
}
