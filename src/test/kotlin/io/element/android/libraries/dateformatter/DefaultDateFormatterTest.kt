/*
 * Checks DefaultDateFormatter's TimeOrDate mode against a fixed UTC clock. A timestamp on the same
 * day gives a time. The day before gives Yesterday when relative, and day and month otherwise. An
 * older day in the same year gives day and month, and an earlier year gives month, day and year.
 */
package io.element.android.libraries.dateformatter

import io.element.android.libraries.dateformatter.api.DateFormatterMode.TimeOrDate
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatter
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultDateFormatterTest {
    /**
     * Fixing the clock keeps every expected string valid whenever the test runs.
     */
    private val formatter = DefaultDateFormatter(Clock.fixed(Instant.parse("2026-12-17T15:00:00Z"), ZoneOffset.UTC))

    private fun format(date: String, useRelative: Boolean = false) =
        formatter.format(Instant.parse(date).toEpochMilli(), TimeOrDate, useRelative)

    @Test
    fun `time today, relative day within the week, day and month this year, full date before`() {
        // Newer JDKs put a narrow no-break space before AM.
        assertEquals("8:30 AM", format("2026-12-17T08:30:00Z", useRelative = true).replace("\u202f", " "))
        assertEquals("Yesterday", format("2026-12-16T23:00:00Z", useRelative = true))
        assertEquals("16 Dec", format("2026-12-16T23:00:00Z"))
        // A day months back in the same year gets day and month even with useRelative, since
        // relative names apply only within the week.
        assertEquals("3 Jan", format("2026-01-03T10:00:00Z", useRelative = true))
        assertEquals("Dec 31, 2025", format("2025-12-31T10:00:00Z"))
    }
}
