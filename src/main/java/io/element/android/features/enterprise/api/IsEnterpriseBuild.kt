package io.element.android.features.enterprise.api

/**
 * Tells whether this build is the enterprise edition.
 */
fun interface IsEnterpriseBuild {
    operator fun invoke(): Boolean
}
