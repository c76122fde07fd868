package preferences

/** The remote-config reader under the name LanguageAltFragment uses ("reload_language_alt"). */
typealias AppPreferences = config.RemoteConfig
