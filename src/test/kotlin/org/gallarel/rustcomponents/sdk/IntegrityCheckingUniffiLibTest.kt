/*
 * Tests that IntegrityCheckingUniffiLib's initialisation loads the native library and checks its
 * contract version and API checksums. The first test touches the object in the test's own class
 * loader. The others load it again, in a child-first loader, against libraries built to fail one
 * check each, and expect initialisation to fail with a message naming that check.
 */
package org.gallarel.rustcomponents.sdk

import java.io.File
import java.net.URLClassLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class IntegrityCheckingUniffiLibTest {
    /** Loads the object afresh, in a class loader of its own, against the library [libraryFile]. */
    private fun loadAgainst(libraryFile: String): Throwable? {
        val property = "uniffi.component.matrix_sdk_ffi.libraryOverride"
        // The override is set before the class initialises, and cleared in finally so that later
        // loads use the default library.
        System.setProperty(property, File("target/native/$libraryFile").absolutePath)
        try {
            // Classes under org.gallarel. are defined from target/classes without asking the
            // parent first, so a fresh copy of the object initialises; other names are delegated
            // as usual. The lock and findLoadedClass keep one definition per name.
            val loader = object : URLClassLoader(arrayOf(File("target/classes").toURI().toURL()), javaClass.classLoader) {
                override fun loadClass(name: String, resolve: Boolean): Class<*> =
                    if (!name.startsWith("org.gallarel.")) super.loadClass(name, resolve)
                    else synchronized(getClassLoadingLock(name)) { findLoadedClass(name) ?: findClass(name) }
            }
            // forName with initialize true runs the static initialiser, and its failure is
            // returned rather than thrown.
            return runCatching { Class.forName(IntegrityCheckingUniffiLib::class.java.name, true, loader) }.exceptionOrNull()
        } finally {
            System.clearProperty(property)
        }
    }

    @Test
    fun `the first touch loads the stand-in library and every check passes`() {
        assertEquals(29, IntegrityCheckingUniffiLib.ffi_matrix_sdk_ffi_uniffi_contract_version())
        assertEquals(653, uniffiCheckApiChecksums(IntegrityCheckingUniffiLib))
    }

    @Test
    fun `a library for another contract version fails the load`() {
        val failure = loadAgainst("libmatrix_sdk_ffi_contract28.so")
        assertTrue(failure is ExceptionInInitializerError)
        // The cause's message also serves as the assertion message, so a failure shows what the
        // loader reported.
        assertTrue(failure!!.cause!!.message!!, "contract version mismatch" in failure.cause!!.message!!)
    }

    @Test
    fun `a library whose checksum for one symbol differs fails the load`() {
        val failure = loadAgainst("libmatrix_sdk_ffi_skewed.so")
        assertTrue(failure is ExceptionInInitializerError)
        assertTrue(failure!!.cause!!.message!!, "uniffi_matrix_sdk_ffi_checksum_method_useridentity_pin" in failure.cause!!.message!!)
    }
}
