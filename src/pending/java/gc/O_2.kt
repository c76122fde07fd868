package gc

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection

class O_2(
    val a: jc.b_2,
    owner: Uc.o_2,
    val b: Function1<*, *>
) {
    val c: Uc.i_2<Oc.o_2>

    /**
     * The computation is built from this, so c can only be set once the instance exists.
     */
    init {
        val computation = D9.h_2(this, 24)
        c = Uc.i_2(owner as Uc.l, computation)
    }

    fun a(kotlinTypeRefiner: Wc.f_2): Oc.o_2 {
        // The owner's module is resolved, but the returned scope does not depend on it.
        Lc.f_2.j(a)
        // e[0] describes the scopeForOwnerModule property and is passed with c when the cached
        // value is read.
        return K4.f0_2.z0(c, e[0]) as Oc.o_2
    }

    companion object {
        /** Reference to the lazily computed "scopeForOwnerModule" property. */
        @JvmField
        val e = arrayOf(
            Reflection.property1(
                PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(O_2::class.java),
                    "scopeForOwnerModule",
                    "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;"
                )
            )
        )

        @JvmField
        val d = S_2(6)
    }
}
