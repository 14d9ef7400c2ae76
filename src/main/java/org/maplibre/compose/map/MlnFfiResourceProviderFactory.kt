/*
 * A single shared factory that builds a resource provider from a logger supplier, passing the
 * supplier through unchanged.
 */
package org.maplibre.compose.map

import co.touchlab.kermit.Logger
import org.maplibre.compose.resource.MlnFfiResourceProvider

internal object MlnFfiResourceProviderFactory : (() -> Logger) -> MlnFfiResourceProvider {
  override fun invoke(loggerProvider: () -> Logger): MlnFfiResourceProvider =
    MlnFfiResourceProvider(loggerProvider)
}
