package org.maplibre.compose.mlnffi

import java.io.File
import kotlinx.io.files.Path

/** The same file as an absolute path without "." or ".." parts, so that one file has one name. */
internal fun Path.normalizeMlnFfiPath(): Path = Path(File(toString()).absoluteFile.normalize().path)
