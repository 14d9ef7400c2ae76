/*
 * Stand-in for the chat SDK's native library (its compiled Rust code, which can't be had here).
 * It exports what IntegrityCheckingUniffiLib binds: the contract version, and one checksum
 * function per API symbol (listed in checksums.inc, which build.sh writes from the bindings'
 * external functions). Each answers the checksum of its own name, as the bindings derive it.
 * -DCONTRACT_VERSION=n builds a library for another contract; -DSKEWED_SYMBOL=name one whose
 * checksum for that symbol differs.
 */
#include <stdint.h>
#include <string.h>

#ifndef CONTRACT_VERSION
#define CONTRACT_VERSION 29
#endif

/* FNV-1a over the symbol's name, folded to 16 bits. */
static int checksum(const char *symbol) {
    uint32_t hash = 2166136261u;
    for (const char *c = symbol; *c; c++) hash = (hash ^ (unsigned char) *c) * 16777619u;
    int value = (int) ((hash ^ (hash >> 16)) & 0xffff);
#ifdef SKEWED_SYMBOL
    if (strcmp(symbol, SKEWED_SYMBOL) == 0) value ^= 1;
#endif
    return value;
}

int ffi_matrix_sdk_ffi_uniffi_contract_version(void) { return CONTRACT_VERSION; }

#define CHECKSUM(symbol) int symbol(void) { return checksum(#symbol); }
#include "checksums.inc"
