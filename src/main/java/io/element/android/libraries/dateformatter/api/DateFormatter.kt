package io.element.android.libraries.dateformatter.api

interface DateFormatter {
    fun format(timestamp: Long, mode: DateFormatterMode, useRelative: Boolean = false): String
}

enum class DateFormatterMode {
    /** The time for today, else the date ("Yesterday" and the like when relative). */
    TimeOrDate,
}
