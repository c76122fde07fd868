package node

/** ComposeUiNode's constructor and setters under the names the decompiled layouts use. */
object ComposeNodeFactories {
    @JvmField val constructor: Function0<Any> = NodeSetters.factory
    @JvmField val setMeasurePolicy: Function2<Any?, Any?, Unit> = NodeSetters.setMeasurePolicy
    @JvmField val setCompositionLocalMap: Function2<Any?, Any?, Unit> = NodeSetters.setLocalMap
    @JvmField val setCompositeKeyHash: Function2<Any?, Any?, Unit> = NodeSetters.setCompositeKeyHash
    @JvmField val setModifier: Function2<Any?, Any?, Unit> = NodeSetters.setModifier
}
