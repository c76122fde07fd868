package app.keyboard

typealias KeyboardControllerCompat = androidx.core.view.SoftwareKeyboardControllerCompat
