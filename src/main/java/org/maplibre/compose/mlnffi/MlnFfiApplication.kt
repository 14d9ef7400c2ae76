package org.maplibre.compose.mlnffi

import android.content.Context
import co.touchlab.kermit.Logger
import org.maplibre.compose.offline.MlnFfiOfflineManager
import org.maplibre.nativeffi.runtime.RuntimeSession

/**
 * The process-wide MLN FFI runtime, configured once by the first [ensureConfigured] call.
 */
internal object MlnFfiApplication {
    val logger = Logger.withTag("MapLibre")
    private var session: RuntimeSession? = null

    /** The options the runtime was configured with, normalized. */
    var options: MlnFfiRuntimeOptions? = null
        private set

    /** Configures the runtime unless it already is; [configurationProvider] is only called then. */
    @Synchronized
    fun ensureConfigured(configurationProvider: () -> MlnFfiRuntimeOptions) {
        if (session != null) return
        val options = configurationProvider().normalized()
        session = RuntimeSession(options.cacheFile.toString(), options.maximumCacheSizeBytes, options.resourceProviderFactory { logger })
        this.options = options
        logger.i { "MLN FFI runtime configured: ${options.describe()}" }
    }

    val runtime: RuntimeSession
        get() = checkNotNull(session) { "The MLN FFI runtime is not configured: call EnsureMlnFfiConfigured() first" }

    val offlineManager by lazy { MlnFfiOfflineManager(runtime.offline) }
}

/**
 * Holds the application context, which the resource provider reads assets from.
 */
internal object AndroidMlnFfiPlatform {
    var context: Context? = null
        private set

    fun initialize(context: Context) {
        this.context = context.applicationContext
    }
}
