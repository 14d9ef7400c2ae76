package org.maplibre.compose.map

/** The size of a map's surface in pixels, and its density. */
internal data class MapExtent(val width: Int, val height: Int, val scale: Double)

/** How tiles far from the camera are drawn at lower detail. */
public enum class TileLodMode { Default, Distance }

/** Level-of-detail options; [pitchThreshold] is in degrees. */
public data class TileLodOptions(
    val mode: TileLodMode = TileLodMode.Default,
    val minRadius: Double = 3.0,
    val scale: Double = 1.0,
    val pitchThreshold: Double = 60.0,
    val zoomShift: Double = 0.0,
)

internal val mlnFfiOperatingSystem: String = System.getProperty("os.name") ?: "unknown"
internal val mlnFfiArchitecture: String = System.getProperty("os.arch") ?: "unknown"
