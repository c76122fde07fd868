// Stand-in for the Tink MAC primitive that signs indexed shortcut URLs (Tink is not on the class
// path here); see androidx/core/google/shortcuts/ShortcutInfoChangeListenerImpl.kt.
package mac

interface TagMac {
    fun computeMac(data: ByteArray): ByteArray
}
