/*
 * What the search covers. Entry order sets the chip order on the home screen, and titleRes labels
 * each chip.
 */
package io.element.android.features.home.impl.search

import io.element.android.libraries.ui.strings.R

enum class GlobalSearchTarget(val titleRes: Int) {
    ROOMS(R.string.common_rooms),
    MESSAGES(R.string.common_messages),
}
