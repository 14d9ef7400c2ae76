/*
 * Carries the build's version name and numeric version code as one value.
 */
package io.element.android.libraries.core.meta

data class BuildMeta(
    val versionName: String,
    val versionCode: Long,
)
