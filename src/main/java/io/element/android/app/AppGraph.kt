/*
 * Declares the two dependency graphs: an app-wide graph built from the application Context, and a
 * per-session extension created from it. The app graph supplies the clock, build metadata read
 * from the installed package, and coroutine dispatchers. The session graph adds the client and a
 * coroutine scope, each kept once per session graph, and exposes the node factories and presenters
 * that the screens pull. MainActivity creates the app graph through Factory, then a session graph
 * through sessionGraphFactory, so anything scoped to the session lives as long as that session
 * graph object.
 */
package io.element.android.app

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.GraphExtension
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import io.element.android.features.enterprise.api.IsEnterpriseBuild
import io.element.android.features.home.impl.search.GlobalSearchPresenter
import io.element.android.features.preferences.impl.root.PreferencesRootPresenter
import io.element.android.features.space.impl.di.SpaceFlowGraph
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.di.SessionScope
import io.element.android.libraries.matrix.api.MatrixClient
import io.element.android.libraries.matrix.inmemory.InMemoryMatrixClient
import java.time.Clock
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope

@DependencyGraph(AppScope::class)
interface AppGraph {
    val isEnterpriseBuild: IsEnterpriseBuild
    val sessionGraphFactory: SessionGraph.Factory

    @Provides fun clock(): Clock = Clock.systemDefaultZone()

    /**
     * Reads the installed package's own info. A null versionName becomes an empty string, and
     * getLongVersionCode supplies the full long version code.
     */
    @Provides fun buildMeta(context: Context): BuildMeta =
        context.packageManager.getPackageInfo(context.packageName, 0).let {
            BuildMeta(it.versionName.orEmpty(), PackageInfoCompat.getLongVersionCode(it))
        }

    /**
     * Only computation is passed here. The other dispatchers take the constructor's default
     * values.
     */
    @Provides fun coroutineDispatchers(): CoroutineDispatchers = CoroutineDispatchers(computation = Dispatchers.Default)

    @DependencyGraph.Factory
    fun interface Factory {
        // @Provides on the parameter binds the passed Context into the graph, which is how
        // buildMeta receives it.
        fun create(@Provides context: Context): AppGraph
    }
}

/**
 * An extension of AppGraph: its bindings can use everything AppGraph provides, while its own
 * session-scoped instances are kept per session graph.
 */
@GraphExtension(SessionScope::class)
interface SessionGraph {
    /**
     * Keyed by node class. Callers look factories up with getValue, which throws when a class has
     * no entry.
     */
    val nodeFactories: Map<KClass<out Any>, AssistedNodeFactory<*>>
    val matrixClient: MatrixClient
    val globalSearchPresenter: GlobalSearchPresenter
    val preferencesRootPresenter: PreferencesRootPresenter
    val spaceFlowGraphFactory: SpaceFlowGraph.Factory

    /** The session's client: the in-memory stand-in for the chat SDK (stubs/matrix). */
    @Provides @SingleIn(SessionScope::class)
    fun matrixClient(): MatrixClient = InMemoryMatrixClient.fromResource()

    /** Work that outlives the screen it started on, such as a change being saved. */
    @Provides @SingleIn(SessionScope::class)
    fun sessionCoroutineScope(): CoroutineScope = MainScope()

    /**
     * Each create call yields a separate session graph with its own session-scoped instances, such
     * as SearchHistory and PreferencesRootPresenter.
     */
    @GraphExtension.Factory
    fun interface Factory {
        fun create(): SessionGraph
    }
}
