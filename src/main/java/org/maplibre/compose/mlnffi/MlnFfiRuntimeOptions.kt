package org.maplibre.compose.mlnffi

import co.touchlab.kermit.Logger
import kotlinx.io.files.Path
import org.maplibre.compose.resource.MlnFfiResourceProvider

/**
 * Configures a process-wide MLN FFI session.
 */
public data class MlnFfiRuntimeOptions(
	/**
	 * Ambient cache database used by the process-wide default FFI session.
	 *
	 * Must be readable and writable by the current platform process, and must be
	 * unique across all FFI runtimes in that process. If this file cannot be
	 * created, opening it fails, or another runtime is already using it, the
	 * default FFI session creation fails.
	 */
	val cacheFile: Path,

	/**
	 * Requested maximum size for the ambient cache database.
	 *
	 * Values are best-effort and depend on the platform. Smaller limits can cause
	 * repeated resource fetches.
	 */
	val maximumCacheSizeBytes: Long? = null,
	internal val resourceProviderFactory: (
		(() -> Logger) -> MlnFfiResourceProvider
	) = ::MlnFfiResourceProvider,
)

/**
 * Returns this instance when normalizing leaves the path unchanged; otherwise a copy with only
 * cacheFile replaced, so every other option is carried over.
 */
internal fun MlnFfiRuntimeOptions.normalized(): MlnFfiRuntimeOptions {
	val normalizedCacheFile = cacheFile.normalizeMlnFfiPath()
	return if (normalizedCacheFile == cacheFile) {
		this
	} else {
		copy(cacheFile = normalizedCacheFile)
	}
}

/**
 * The resource provider factory is left out; only the cache path and size limit appear.
 */
internal fun MlnFfiRuntimeOptions.describe(): String = "cacheFile='$cacheFile', maximumCacheSizeBytes=$maximumCacheSizeBytes"
