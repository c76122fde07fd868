package app.location2

/** Generated members-injector interface of an activity, implemented by the activity component (app.di2.ServiceMapProvider). */
interface LocationInjector
