/*
 * Registers the assisted factory that builds SpaceNode in the SpaceFlowScope graph. Code that
 * looks up AssistedNodeFactory entries by NodeKey can then create a SpaceNode. @ContributesTo
 * merges this interface into that scope, and @Origin ties it to SpaceNode. The nested BindsMirror
 * repeats the same map binding and adds CallableMetadata that names the interface function.
 */
package io.element.android.features.space.impl.root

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
@Origin(SpaceNode::class)
public interface SpaceNodeBindingContainer {

  /**
   * It has no body: only the annotations matter. They add SpaceNodeAssistedFactory to
   * the AssistedNodeFactory map under the key SpaceNode::class.
   */
  @Binds
  @IntoMap
  @NodeKey(SpaceNode::class)
  public fun bindSpaceNodeAssistedFactory(factory: SpaceNodeAssistedFactory): AssistedNodeFactory<*>

  /**
   * The HIDDEN level makes the class impossible to reference from Kotlin source, so it only
   * carries the annotations below.
   */
  @Deprecated(
    message = "This synthesized declaration should not be used directly",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * With an abstract type and a private constructor, this class is never instantiated.
   */
  public abstract class BindsMirror private constructor() {
    // CallableMetadata points back to bindSpaceNodeAssistedFactory, and the _intomap suffix keeps
    // this name apart from that function.
    @Binds
    @IntoMap
    @CallableMetadata(callableName = "bindSpaceNodeAssistedFactory", propertyName = "", startOffset = 620, endOffset = 711)
    @NodeKey(SpaceNode::class)
    public abstract fun bindSpaceNodeAssistedFactory22179241_intomap(factory: SpaceNodeAssistedFactory): AssistedNodeFactory<*>
  }
}
