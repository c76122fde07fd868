package viewmodelfactory

/** The fragments' view-model factory: the same factory the activities use. */
typealias HiltAwareFactory = factory.InjectingViewModelFactory
