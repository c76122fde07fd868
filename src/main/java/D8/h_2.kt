package D8

/** The application component under its obfuscated name. */
typealias h_2 = app.di2.ApplicationComponent
