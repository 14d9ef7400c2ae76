/*
 * Adapts the shared offline manager to the OfflineManager interface for one screen density,
 * supplying that pixel ratio to pack creation and forwarding every other call unchanged.
 */
package org.maplibre.compose.offline

internal class DensityScopedOfflineManager(
    private val manager: MlnFfiOfflineManager,
    private val pixelRatio: Float,
) : OfflineManager {
    /**
     * Only creation takes the pixel ratio, which goes into the native region definition along with
     * the bounds and zoom range.
     */
    override suspend fun create(definition: OfflinePackDefinition, metadata: ByteArray): OfflinePack =
        manager.create(definition, metadata, pixelRatio)

    override suspend fun clearAmbientCache() = manager.clearAmbientCache()

    override suspend fun delete(pack: OfflinePack) = manager.delete(pack)

    override val packs: Set<OfflinePack>
        get() = manager.packs

    override suspend fun invalidate(pack: OfflinePack) = manager.invalidate(pack)

    override suspend fun invalidateAmbientCache() = manager.invalidateAmbientCache()

    override fun pause(pack: OfflinePack) = manager.pause(pack)

    override fun resume(pack: OfflinePack) = manager.resume(pack)

    override suspend fun setMaximumAmbientCacheSize(size: Long) = manager.setMaximumAmbientCacheSize(size)

    override fun setTileCountLimit(limit: Long) = manager.setTileCountLimit(limit)
}
