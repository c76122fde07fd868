/*
 * A shorter name for Compose's observable snapshot list type.
 */
package app.snapshot

typealias SnapshotList<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
