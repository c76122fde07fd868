/*
 * Stores a version as an int array and compares, hashes and prints it by major, minor, patch and
 * any further components. Missing leading components read as -1, so a version built with no
 * numbers has major, minor and patch of -1 and prints as unknown.
 */
package metadata.version

import kotlin.collections.emptyList

//BinaryVersion
abstract class BinaryVersion(vararg numbers: Int) {
    val numbers: IntArray = numbers
    val major: Int = numbers.getOrNull(0) ?: -1
    val minor: Int = numbers.getOrNull(1) ?: -1
    val patch: Int = numbers.getOrNull(2) ?: -1
    /**
     * Components after the third are copied into a list, and more than 1024 numbers makes
     * construction throw IllegalArgumentException.
     */
    val extraComponents: List<Int> =
        if (numbers.size > 3) {
            if (numbers.size <= 1024) {
                val list = numbers.asList()
                list.subList(fromIndex = 3, toIndex = numbers.size).toList()
            } else {
                throw IllegalArgumentException("BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}.")
            }
        } else {
            emptyList()
        }

    fun isAtLeast(
        major: Int,
        minor: Int,
        patch: Int
    ): Boolean {
        // Compares field by field, so 2.0.0 is at least 1.9.9, and patch decides only when major
        // and minor match.
        if (this.major > major) return true
        if (this.major < major) return false
        if (this.minor > minor) return true
        if (this.minor < minor) return false
        return this.patch >= patch
    }

    override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            other != null && this.javaClass == other.javaClass
                    && this.major == (other as BinaryVersion).major
                    && this.minor == other.minor
                    && this.patch == other.patch
                    && this.extraComponents == other.extraComponents
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        // For 1.2.3 with no extras, withMinor is 34 and withPatch is 1091, and the empty list
        // hashes to 1, giving 2213.
        val base = this.major
        val withMinor = base * 31 + this.minor + base
        val withPatch = withMinor * 31 + this.patch + withMinor

        return this.extraComponents.hashCode() * 31 + withPatch + withPatch
    }

    override fun toString(): String {
        val versions = ArrayList<Int>()

        // Stops at the first -1, so the numbers 1, -1, 5 print as 1.
        for (n in numbers) {
            if (n == -1) break
            versions.add(n)
        }

        return if (versions.isEmpty()) "unknown" else versions.joinToString(".")
    }
}
