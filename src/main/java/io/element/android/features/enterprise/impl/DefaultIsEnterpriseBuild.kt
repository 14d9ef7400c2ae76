/*
 * Provides the app-scoped IsEnterpriseBuild binding, whose invoke returns false on every call.
 */
package io.element.android.features.enterprise.impl

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import io.element.android.features.enterprise.api.IsEnterpriseBuild

@ContributesBinding(AppScope::class)
class DefaultIsEnterpriseBuild : IsEnterpriseBuild {
    override fun invoke(): Boolean = false
}
