package org.maplibre.compose.resource

import co.touchlab.kermit.Logger
import java.io.File
import java.net.URI
import org.maplibre.compose.mlnffi.AndroidMlnFfiPlatform
import org.maplibre.nativeffi.resource.ResourceLoader

/**
 * Answers the runtime's resource requests: file:// URLs from the file system, asset:// URLs from
 * the app's assets. There is no network here, so other schemes fail.
 */
public class MlnFfiResourceProvider(private val loggerProvider: () -> Logger) : ResourceLoader {
    override fun load(url: String): Result<ByteArray> = runCatching {
        val uri = URI(url)
        when (uri.scheme) {
            "file" -> File(uri).readBytes()
            "asset" -> {
                val context = checkNotNull(AndroidMlnFfiPlatform.context) { "No Android context for $url" }
                context.assets.open((uri.authority.orEmpty() + uri.path).trimStart('/')).use { it.readBytes() }
            }
            else -> throw UnsupportedOperationException("Cannot fetch $url: only file and asset URLs are served")
        }
    }.onFailure { loggerProvider().w { "Resource request failed: ${it.message}" } }
}
