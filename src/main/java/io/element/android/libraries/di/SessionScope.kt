package io.element.android.libraries.di

/**
 * Scope of the graph that lives as long as the signed-in session.
 */
abstract class SessionScope private constructor()
