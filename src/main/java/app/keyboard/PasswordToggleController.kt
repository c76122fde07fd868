package app.keyboard

typealias PasswordToggleController = androidx.core.view.SoftwareKeyboardControllerCompat
