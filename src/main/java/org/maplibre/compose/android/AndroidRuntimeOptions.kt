package org.maplibre.compose.android

import android.content.Context
import kotlinx.io.files.Path
import org.maplibre.compose.mlnffi.MlnFfiRuntimeOptions

/** The runtime options an Android app gives. */
public data class AndroidRuntimeOptions(
    val cacheFile: Path,
    val maximumCacheSizeBytes: Long? = null,
)

internal fun AndroidRuntimeOptions.toMlnFfiRuntimeOptions() =
    MlnFfiRuntimeOptions(cacheFile = cacheFile, maximumCacheSizeBytes = maximumCacheSizeBytes)

/** The ambient cache database, in the app's cache directory. */
internal fun Context.androidCacheFile(): Path = Path(cacheDir.path, "maplibre", "ambient-cache.db")
