package io.element.android.app

import android.content.Context
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.GraphExtension
import dev.zacsweers.metro.Multibinds
import dev.zacsweers.metro.Provides
import io.element.android.features.enterprise.api.IsEnterpriseBuild
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.di.SessionScope
import kotlin.reflect.KClass

@DependencyGraph(AppScope::class)
interface AppGraph {
    val isEnterpriseBuild: IsEnterpriseBuild
    val sessionGraphFactory: SessionGraph.Factory

    @DependencyGraph.Factory
    fun interface Factory {
        fun create(@Provides context: Context): AppGraph
    }
}

@GraphExtension(SessionScope::class)
interface SessionGraph {
    @Multibinds(allowEmpty = true)
    val nodeFactories: Map<KClass<out Any>, AssistedNodeFactory<*>>

    @GraphExtension.Factory
    fun interface Factory {
        fun create(): SessionGraph
    }
}
