/*
 * Declares a graph extension for one space. Its Factory takes the space's RoomId and binds it into
 * the new graph. The graph exposes node factories keyed by node class, which the space screens
 * look up.
 */
package io.element.android.features.space.impl.di

import dev.zacsweers.metro.GraphExtension
import dev.zacsweers.metro.Provides
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.matrix.api.core.RoomId
import kotlin.reflect.KClass

/**
 * Scope of the graph that lives while one space's screens are shown.
 */
abstract class SpaceFlowScope private constructor()

@GraphExtension(SpaceFlowScope::class)
interface SpaceFlowGraph {
    val nodeFactories: Map<KClass<out Any>, AssistedNodeFactory<*>>

    @GraphExtension.Factory
    fun interface Factory {
        fun create(@Provides spaceId: RoomId): SpaceFlowGraph
    }
}
