package io.element.android.features.preferences.impl.root

/** Gives the app's version line, as the settings screen shows it. */
interface VersionFormatter {
    fun get(): String
}
