/*
 * Adds SpaceSettingsFlowNodeAssistedFactory to the SpaceFlowScope graph's map of
 * AssistedNodeFactory entries under the key SpaceSettingsFlowNode::class. A lookup with that key
 * can then build the settings flow node. @ContributesTo merges the interface into the scope, and
 * @Origin links it to SpaceSettingsFlowNode. BindsMirror restates the binding with its map key and
 * CallableMetadata. Both declarations must keep the same factory type and key.
 */
package io.element.android.features.space.impl.settings

import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoMap
import dev.zacsweers.metro.Origin
import dev.zacsweers.metro.internal.CallableMetadata
import io.element.android.features.space.impl.di.SpaceFlowScope
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.architecture.NodeKey

@BindingContainer
@ContributesTo(SpaceFlowScope::class)
@Origin(SpaceSettingsFlowNode::class)
public interface SpaceSettingsFlowNodeBindingContainer {

  /**
   * It has no body to call. The map entry keyed by SpaceSettingsFlowNode::class
   * comes from the annotations alone.
   */
  @Binds
  @IntoMap
  @NodeKey(SpaceSettingsFlowNode::class)
  public fun bindSpaceSettingsFlowNodeAssistedFactory(factory: SpaceSettingsFlowNodeAssistedFactory): AssistedNodeFactory<*>

  /**
   * Because the level is HIDDEN, source code cannot call or name this class, so only its
   * annotations are read.
   */
  @Deprecated(
    message = "This synthesized declaration should not be used directly",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * The class is abstract and has a private constructor, so no instance of it can exist.
   */
  public abstract class BindsMirror private constructor() {
    // CallableMetadata names bindSpaceSettingsFlowNodeAssistedFactory as the function this mirror
    // stands for, and the suffix keeps the two names distinct.
    @Binds
    @IntoMap
    @CallableMetadata(callableName = "bindSpaceSettingsFlowNodeAssistedFactory", propertyName = "", startOffset = 660, endOffset = 775)
    @NodeKey(SpaceSettingsFlowNode::class)
    public abstract fun bindSpaceSettingsFlowNodeAssistedFactory3759430999_intomap(factory: SpaceSettingsFlowNodeAssistedFactory): AssistedNodeFactory<*>
  }
}
