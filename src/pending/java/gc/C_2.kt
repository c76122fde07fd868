/*
 * Function object whose branch is chosen by b. With 0, it passes the Ec.c_2 argument and c.d to
 * fc.n_2. With any other value, it takes a ClassRequest and throws when classId.c is set. It then
 * builds a container, from the parent id through c.h or, with no parent, from c.f applied to
 * classId.a, and returns an E_2 from that container.
 */
package gc

import A.S0_2

public class C_2(
    public val c: S0_2,
    public val b: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (b) {
            0 -> {
                val fqName = o as Ec.c_2
                return fc.n_2(c.d as A_2, fqName, 1)
            }
            else -> {
                val classRequest = o as ClassRequest
                val classId = classRequest.classId
                if (classId.c) {
                    throw UnsupportedOperationException("Unresolved local class: $classId")
                }
                val parentClassId = classId.e()
                val typeParameters = classRequest.typeParametersCount
                val container: h_2 = if (parentClassId != null) {
                    // The first count is kept as this level's arity, so the parent gets the rest.
                    c.h(parentClassId, typeParameters.drop(1))
                } else {
                    (c.f as Uc.e_2).invoke(classId.a) as h_2
                }
                val isInner = !classId.b.e().d()
                // Counts [2, 1] give arity 2 and pass [1] to the parent; an empty list gives 0.
                val arity = (typeParameters.firstOrNull() as Int?) ?: 0
                return E_2(
                    c.c as Uc.o_2,
                    container,
                    classId.f(),
                    isInner,
                    arity
                )
            }
        }
    }
}
