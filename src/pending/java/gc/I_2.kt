/*
 * Implements J_2 over package fragments, each cast to jc.B_2 and matched when h equals fqName: a
 * returns matches, b reports none match, c appends matches, l filters through H_2.
 */
package gc

public class I_2(
    public val packageFragments: ArrayList<F_2>
) : J_2 {
    override fun a(fqName: Ec.c_2): List<F_2> = packageFragments.filter { (it as jc.B_2).h == fqName }

    override fun b(fqName: Ec.c_2): Boolean = packageFragments.all { (it as jc.B_2).h != fqName }

    override fun c(
        fqName: Ec.c_2,
        packageFragments: ArrayList<F_2>
    ) {
        this.packageFragments.filterTo(packageFragments) { (it as jc.B_2).h == fqName }
    }

    @Suppress("UNCHECKED_CAST")
    override fun l(
        fqName: Ec.c_2,
        nameFilter: (Ec.f_2) -> Boolean
    ): Collection<Ec.c_2> =
        hd.y_2.q(hd.y_2.h(hd.y_2.m(packageFragments.asSequence(), r_2.d), H_2(fqName, 0))) as Collection<Ec.c_2>
}
