package common

/**
 * Two generated DI objects that share one shape, told apart by [tag]:
 * tag 2 - the view-model component builder: [primary] the application component, [secondary] the
 * retained (session) component;
 * tag 3 - the view-model factory data: [primary] the KeyRegistry of injected view models,
 * [secondary] the tag-2 builder.
 */
class TaggedPair(@JvmField val tag: Int, @JvmField val primary: Any?, @JvmField val secondary: Any?) {
    /** Tag 3: the names of the view models the graph builds. */
    val keySet: Any? get() = primary

    /** Tag 3: the builder of the view-model component. */
    val componentBuilder: Any? get() = secondary
}
