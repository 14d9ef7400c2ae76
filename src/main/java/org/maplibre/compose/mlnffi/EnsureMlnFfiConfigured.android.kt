/*
 * Initializes the Android platform with the current context, then makes sure the FFI application
 * is configured, with runtime options built on demand from the context's cache file.
 */
package org.maplibre.compose.mlnffi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import org.maplibre.compose.android.AndroidRuntimeOptions
import org.maplibre.compose.android.androidCacheFile
import org.maplibre.compose.android.toMlnFfiRuntimeOptions

@Composable
public fun EnsureMlnFfiConfigured() {
	val context = LocalContext.current
	AndroidMlnFfiPlatform.initialize(context)
	// The options lambda is remembered per context, so recompositions pass the same provider until
	// the context changes.
	MlnFfiApplication.ensureConfigured(
		configurationProvider = remember(context) {
			{ AndroidRuntimeOptions(cacheFile = context.androidCacheFile()).toMlnFfiRuntimeOptions() }
		},
	)
}
