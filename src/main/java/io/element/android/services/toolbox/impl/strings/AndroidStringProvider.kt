/*
 * Backs StringProvider with an Android Context, bound for the whole app scope through
 * ContributesBinding.
 */
package io.element.android.services.toolbox.impl.strings

import android.content.Context
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import io.element.android.services.toolbox.api.strings.StringProvider

@ContributesBinding(AppScope::class)
class AndroidStringProvider(private val context: Context) : StringProvider {
    /**
     * The arguments are spread so that Context.getString gets them as separate format arguments
     * rather than as one array.
     */
    override fun getString(resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)
}
