package notification

/** How a prayer reminder was shown: the lock-screen page, the floating overlay, or a notification. */
enum class NotificationDisplay { Fullscreen, Floating, Notification }
