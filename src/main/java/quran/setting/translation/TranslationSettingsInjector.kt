package quran.setting.translation

/** Generated members-injector interface of a fragment, implemented by the fragment component (app.di2.EventListenerSet). */
interface TranslationSettingsInjector
