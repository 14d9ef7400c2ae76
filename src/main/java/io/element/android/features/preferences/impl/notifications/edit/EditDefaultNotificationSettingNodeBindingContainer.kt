/*
 * Registers the assisted factory for the edit-default-notification-setting node in the
 * session-scoped dependency graph, so the node can be built with session-bound dependencies.
 */
package io.element.android.features.preferences.impl.notifications.edit

import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoMap
import dev.zacsweers.metro.Origin
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.architecture.NodeKey
import io.element.android.libraries.di.SessionScope

@BindingContainer
@ContributesTo(SessionScope::class)
@Origin(EditDefaultNotificationSettingNode::class)
interface EditDefaultNotificationSettingNodeBindingContainer {
    /**
     * The factory is exposed as AssistedNodeFactory<*> in a map keyed by the node class, so
     * looking up that class returns this factory.
     */
    @Binds
    @IntoMap
    @NodeKey(EditDefaultNotificationSettingNode::class)
    fun bindEditDefaultNotificationSettingNodeAssistedFactory(factory: EditDefaultNotificationSettingNodeAssistedFactory): AssistedNodeFactory<*>
}
