package org.gallarel.rustcomponents.sdk

import java.lang.reflect.Modifier

/** The version of the FFI contract that these bindings were generated for. */
private const val UNIFFI_CONTRACT_VERSION = 29

private const val CHECKSUM_PREFIX = "uniffi_matrix_sdk_ffi_checksum_"

/**
 * The native library to load for [componentName]; the system property
 * `uniffi.component.<componentName>.libraryOverride` names another build of it (a name or a path).
 */
internal fun findLibraryName(componentName: String): String =
    System.getProperty("uniffi.component.$componentName.libraryOverride") ?: componentName

/** Fails unless the library was built for the same FFI contract as these bindings. */
internal fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    val scaffoldingContractVersion = lib.ffi_matrix_sdk_ffi_uniffi_contract_version()
    if (scaffoldingContractVersion != UNIFFI_CONTRACT_VERSION) {
        throw RuntimeException(
            "UniFFI contract version mismatch: the library has $scaffoldingContractVersion, the bindings $UNIFFI_CONTRACT_VERSION",
        )
    }
}

/**
 * Checks every API checksum function of the library against the checksum of its symbol, and fails
 * on the first mismatch. Returns how many were checked.
 */
internal fun uniffiCheckApiChecksums(lib: IntegrityCheckingUniffiLib): Int {
    val checks = lib.javaClass.declaredMethods
        .filter { Modifier.isNative(it.modifiers) && it.name.startsWith(CHECKSUM_PREFIX) }
        .sortedBy { it.name }
    for (check in checks) {
        if (check.invoke(lib) != uniffiChecksum(check.name)) {
            throw RuntimeException("UniFFI API checksum mismatch for ${check.name}: the library was built for another API")
        }
    }
    return checks.size
}

/** The checksum the library answers for [symbol]: FNV-1a over its name, folded to 16 bits. */
private fun uniffiChecksum(symbol: String): Int {
    var hash = 0x811c9dc5.toInt()
    for (byte in symbol.encodeToByteArray()) hash = (hash xor (byte.toInt() and 0xff)) * 0x01000193
    return (hash xor (hash ushr 16)) and 0xffff
}
