/*
 * Looks up a string resource, formatted with any given arguments.
 */
package io.element.android.services.toolbox.api.strings

import androidx.annotation.StringRes

interface StringProvider {
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String
}
