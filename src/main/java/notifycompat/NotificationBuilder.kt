/*
 * NotificationBuilder names NotificationCompat.Builder, which assembles notifications across
 * Android versions.
 */
package notifycompat

typealias NotificationBuilder = androidx.core.app.NotificationCompat.Builder
