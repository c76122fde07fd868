package app.node

/** ComposeUiNode's constructor and setters (J0.k_2) under the names the reader's page content uses. */
object NodeCompanion {
    @JvmField val constructor: Function0<Any> = J0.k_2.b
    @JvmField val setMeasurePolicy: Function2<Any?, Any?, Unit> = J0.k_2.e
    @JvmField val setCompositionLocals: Function2<Any?, Any?, Unit> = J0.k_2.d
    @JvmField val setCompositeKeyHash: Function2<Any?, Any?, Unit> = J0.k_2.f
    @JvmField val setModifier: Function2<Any?, Any?, Unit> = J0.k_2.c
}
