package io.element.android.app

import dev.zacsweers.metro.createGraphFactory
import org.robolectric.RuntimeEnvironment

/** A new session graph, as MainActivity makes it. */
fun newSessionGraph(): SessionGraph =
    createGraphFactory<AppGraph.Factory>().create(RuntimeEnvironment.getApplication()).sessionGraphFactory.create()
