/*
 * Builds the user-visible version label from build metadata, bound as the app-wide
 * VersionFormatter.
 */
package io.element.android.features.preferences.impl.root

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.ui.strings.R
import io.element.android.services.toolbox.api.strings.StringProvider

@ContributesBinding(AppScope::class)
class DefaultVersionFormatter(
    private val stringProvider: StringProvider,
    private val buildMeta: BuildMeta,
) : VersionFormatter {
    /**
     * For example, versionName "1.2.3" and versionCode 42 fill the version template with "1.2.3"
     * and "42", in that order.
     */
    override fun get(): String {
        return stringProvider.getString(
            R.string.settings_version_number,
            buildMeta.versionName,
            buildMeta.versionCode.toString()
        )
    }
}
