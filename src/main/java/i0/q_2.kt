package i0

/** Compose's SnapshotStateList under its obfuscated name. */
typealias q_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
