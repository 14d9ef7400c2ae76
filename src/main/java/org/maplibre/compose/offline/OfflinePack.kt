/*
 * Represents one offline region as observable state, with metadata and download progress held in
 * Compose state that the manager writes and public getters read. setMetadata goes through the
 * owning manager. Equality compares the region id and the manager's identity.
 */
package org.maplibre.compose.offline

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Live snapshot of offline pack state. */
public class OfflinePack internal constructor(
    internal val manager: MlnFfiOfflineManager,
    internal val regionId: Long,
    public val definition: OfflinePackDefinition,
    initialMetadata: ByteArray?,
) {
    internal val metadataState: MutableState<ByteArray?> = mutableStateOf(initialMetadata)
    /**
     * Progress stays Unknown until a status observer registered by pause or resume reports.
     */
    internal val progressState: MutableState<DownloadProgress> = mutableStateOf(DownloadProgress.Unknown)

    public val metadata: ByteArray?
        get() = metadataState.value

    public val downloadProgress: DownloadProgress
        get() = progressState.value

    public suspend fun setMetadata(metadata: ByteArray) {
        manager.updateMetadata(this, metadata)
    }

    override fun equals(other: Any?): Boolean =
        other is OfflinePack && other.regionId == regionId && other.manager === manager

    /**
     * Hashes only the region id, which agrees with equals because equal packs share it.
     */
    override fun hashCode(): Int = regionId.hashCode()

    override fun toString(): String = "OfflinePack(regionId=$regionId, definition=$definition)"
}
