package app.di

/** Generated members-injector interface of a fragment, implemented by the fragment component (app.di2.EventListenerSet). */
interface DiInjector
