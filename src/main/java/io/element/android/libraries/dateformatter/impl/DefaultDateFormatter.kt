/*
 * Formats an epoch-millisecond timestamp in the injected Clock's zone, comparing it with the
 * Clock's own current day. It returns the first format that fits: the time for today, a relative
 * day, day and month, or a full date.
 */
package io.element.android.libraries.dateformatter.impl

import android.text.format.DateUtils
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import io.element.android.libraries.dateformatter.api.DateFormatter
import io.element.android.libraries.dateformatter.api.DateFormatterMode
import java.time.Clock
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit

@ContributesBinding(AppScope::class)
class DefaultDateFormatter(private val clock: Clock) : DateFormatter {
    override fun format(timestamp: Long, mode: DateFormatterMode, useRelative: Boolean): String {
        val date = Instant.ofEpochMilli(timestamp).atZone(clock.zone)
        val today = clock.instant().atZone(clock.zone).toLocalDate()
        // Counts calendar days between local dates, not 24-hour spans: 23:50 yesterday against
        // 00:10 today gives 1. A future timestamp gives a negative count and falls through to the
        // year checks.
        val daysAgo = ChronoUnit.DAYS.between(date.toLocalDate(), today)
        return when (mode) {
            DateFormatterMode.TimeOrDate -> when {
                daysAgo == 0L -> DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(date)
                useRelative && daysAgo in 1..6 ->
                    DateUtils.getRelativeTimeSpanString(timestamp, clock.millis(), DateUtils.DAY_IN_MILLIS).toString()
                date.year == today.year -> DateTimeFormatter.ofPattern("d MMM").format(date)
                else -> DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(date)
            }
        }
    }
}
