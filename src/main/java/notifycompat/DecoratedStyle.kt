/*
 * DecoratedStyle names NotificationCompat.DecoratedCustomViewStyle, which shows custom
 * notification content inside the system decorations.
 */
package notifycompat

typealias DecoratedStyle = androidx.core.app.NotificationCompat.DecoratedCustomViewStyle
