package app.theme

/** The app's text styles (Material 3 defaults). */
val Typography = androidx.compose.material3.Typography()
