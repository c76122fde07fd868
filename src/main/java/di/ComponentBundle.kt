package di

/** The view-model component builder (a tag-2 common.TaggedPair). */
typealias ComponentBundle = common.TaggedPair
