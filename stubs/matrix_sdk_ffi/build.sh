#!/bin/sh
# Builds the stand-in libmatrix_sdk_ffi.so into target/native (found there through jna.library.path),
# and, for the tests, two variants: another contract version, and one skewed checksum.
set -eu
out=target/native; mkdir -p $out
sed -n 's/^ *external fun \(uniffi_matrix_sdk_ffi_checksum_[a-z0-9_]*\)(.*/CHECKSUM(\1)/p' \
  src/main/java/org/gallarel/rustcomponents/sdk/IntegrityCheckingUniffiLib.kt > $out/checksums.inc
build() { gcc -shared -fPIC -O1 -I$out "$@" stubs/matrix_sdk_ffi/matrix_sdk_ffi.c; }
build -o $out/libmatrix_sdk_ffi.so
build -o $out/libmatrix_sdk_ffi_contract28.so -DCONTRACT_VERSION=28
build -o $out/libmatrix_sdk_ffi_skewed.so -DSKEWED_SYMBOL='"uniffi_matrix_sdk_ffi_checksum_method_useridentity_pin"'
