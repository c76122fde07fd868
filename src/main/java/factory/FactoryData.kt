package factory

/** The view-model component builder (a tag-2 common.TaggedPair). */
typealias FactoryData = common.TaggedPair
