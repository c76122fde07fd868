package app.pinned

/** Generated members-injector interface of BaseFragment, implemented by the fragment component (app.di2.EventListenerSet). */
interface BaseFragmentInjector
