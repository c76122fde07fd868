package app.ui.helpers

/** androidx's listener told about published launcher shortcuts, under the name the app reads it by. */
typealias ShortcutListener = androidx.core.content.pm.ShortcutInfoChangeListener
