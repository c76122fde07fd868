/*
 * NotificationManagerWrapper names NotificationManagerCompat, which is used to post and cancel
 * notifications.
 */
package notifycompat

typealias NotificationManagerWrapper = androidx.core.app.NotificationManagerCompat
