package org.gallarel.rustcomponents.sdk

import org.junit.Test

/**
 * Touches IntegrityCheckingUniffiLib, which loads the native library (the stand-in from
 * target/native, or the one that -Duniffi.component.matrix_sdk_ffi.libraryOverride names) and checks it.
 */
class NativeLoaderExample {
    @Test
    fun run() {
        val outcome = runCatching {
            val version = IntegrityCheckingUniffiLib.ffi_matrix_sdk_ffi_uniffi_contract_version()
            "loaded ${findLibraryName("matrix_sdk_ffi")}: contract version $version, " +
                "${uniffiCheckApiChecksums(IntegrityCheckingUniffiLib)} API checksums match"
        }.getOrElse { "load failed: $it, caused by ${it.cause}" }
        println("IntegrityCheckingUniffiLib $outcome")
    }
}
