package di

import viewmodel.MutableExtras

/**
 * Holds the activity's view-model creation extras for the retained component (Hilt's
 * SavedStateHandleHolder); the activity sets them on create and clears them on destroy.
 */
class ViewModelHolder(@JvmField var extras: MutableExtras?)
