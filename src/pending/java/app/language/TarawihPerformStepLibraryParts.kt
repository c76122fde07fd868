/*
 * TarawihPerformStep stores a kind and two captured values. When invoked with no arguments, it
 * runs the branch for that kind and casts first and second to what that branch needs. Branches
 * that return give the caller a value, such as resolved reflection descriptors, type projections
 * or an annotation string. Kinds 16 and 25 and the else branch run for their effects and fall
 * through to the final Unit; the last two write AppState.compass before calling the captured
 * callback, so the callback sees the new compass. Any kind not matched, including 0 to 4, reaches
 * the else branch.
 */
package app.language

// The kinds of TarawihPerformStep other than 0 to 4 (those, the language, mosque and Quran-settings
// edition clicks, are in src/main/java): kotlin-reflect lambdas R8 merged into the class, and the
// option-item (16) and compass (25 and the rest) clicks, whose OptionItem and compass state are
// missing everywhere. Nothing in the build calls these kinds; they stay here verbatim.

import app.model.EditionEntry
import app.options.OptionItem
import app.settings.AppState
import app.ui.compose.IndexedLambda
import com.pridatra.muslimprayer.data.network.response.MosquesVenue
import com.pridatra.muslimprayer.domain.model.Compass
import com.pridatra.muslimprayer.domain.model.Language
import com.pridatra.muslimprayer.domain.model.quran.Edition
import java.util.Collections
import kotlin.reflect.KTypeProjection

/**
 * A single callable that runs one of several small captured actions, chosen by [kind].
 */
class TarawihPerformStep(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {

    // The unused flag only gives this constructor a signature of its own.
    constructor(second: Any?, flag: Boolean, first: Any?, kind: Int) : this(kind, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            5 -> {
                val context = (first as Rc.D_2).a
                return (context.a as Rc.j_2).e.t0(second as zc.P_2, context.b as Bc.f_2)
            }
            6 -> {
                val owner = first as Tc.k_2
                val loader = (owner.n.a as Rc.j_2).e
                return loader.r0(owner.y, second as zc.s_2).toList()
            }
            7 -> {
                val descriptor = (second as Vc.A_2).d.invoke() as Zc.d_2
                return (first as Wc.f_2).a(descriptor)
            }
            8 -> {
                // A null list is treated as empty, so the result is then an empty list; otherwise
                // each element is mapped with second as the argument.
                val types = ((first as Wc.i_2).e as Gb.m).value as List<*>?
                return (types ?: emptyList<Any?>()).map { (it as Vc.e0_2).y0(second as Wc.f_2) }
            }
            9 -> {
                val owner = first as ac.L_2
                val container = owner.i
                val name = second as String
                val jvmSignature = owner.j
                val members: Collection<*>
                val functions: List<Any?>
                // The name "<init>" selects constructors from d(); any other name looks members up
                // by that name. Both paths keep only the members whose signature equals owner.j.
                if (name == "<init>") {
                    members = container.d().toList()
                    functions = members.filter { member ->
                        val constructor = member as gc.k_2
                        // constructors of classes accepted by Hc.i_2.d are matched through their constructor-impl signature
                        val constructorSignature = if (constructor.T() && Hc.i_2.d(constructor.f())) {
                            val signature = ac.C0_2.c(constructor).S()
                            // A signature of another shape fails require with
                            // IllegalArgumentException carrying the message below.
                            require(signature.startsWith("constructor-impl") && signature.endsWith(")V")) {
                                "Invalid signature of $constructor: $signature"
                            }
                            // For example, "constructor-impl(I)V" loses its trailing V to become
                            // "constructor-impl(I)", and the string from a.a_2.T is appended
                            // before the comparison.
                            signature.removeSuffix("V") + a.a_2.T(constructor.f())
                        } else {
                            ac.C0_2.c(constructor).S()
                        }
                        constructorSignature == jvmSignature
                    }
                } else {
                    members = container.e(Ec.f_2.e(name))
                    functions = members.filter { ac.C0_2.c(it as gc.u_2).S() == jvmSignature }
                }

                // No match and more than one match both throw. The message lists the scanned
                // members one per line, or says none were found when that text is empty.
                if (functions.size != 1) {
                    val membersText = members.joinToString(
                        "\n",
                        transform = ac.f_2.g as (Any?) -> CharSequence
                    )
                    throw ac.w0_2(
                        "Function '$name' (JVM signature: $jvmSignature) not resolved in $container:" +
                            (if (membersText.isEmpty()) " no members found" else "\n$membersText")
                    )
                }
                return functions.single() as gc.u_2
            }
            10 -> {
                val type = first as ac.t0_2
                val arguments = type.b.f0()
                // A type without arguments returns an empty list before any lazy value is created.
                if (arguments.isEmpty()) return emptyList<KTypeProjection>()

                // One lazy value is shared by every argument, and it is only handed to the
                // argument types when second is non-null.
                val lazyValue = Gb.n_2.a(Gb.o_2.PUBLICATION, ac.r0_2(type, 1))
                return arguments.mapIndexed { index, argument ->
                    val projection = argument as Vc.U_2
                    // A star argument maps to STAR. Otherwise the ordinal of a() picks the
                    // variance: 0 invariant, 1 contravariant, 2 covariant; any other ordinal
                    // throws.
                    if (projection.c()) {
                        KTypeProjection.STAR
                    } else {
                        val argumentType = ac.t0_2(
                            projection.b(),
                            if (second == null) null else ac.s0_2(type, index, lazyValue)
                        )
                        when (projection.a().ordinal) {
                            0 -> KTypeProjection.invariant(argumentType)
                            1 -> KTypeProjection.contravariant(argumentType)
                            2 -> KTypeProjection.covariant(argumentType)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            11 -> {
                // For class a.B and an empty map the result is "@a.B()". Entries are joined with
                // ", " inside the parentheses, each formatted by bc.e_2.b, and a class with no
                // canonical name appends "null".
                val builder = StringBuilder()
                builder.append('@')
                builder.append((first as Class<*>).canonicalName)
                (second as Map<*, *>).entries.joinTo(
                    builder, ", ", "(", ")",
                    transform = bc.e_2.b as (Map.Entry<*, *>) -> CharSequence
                )
                return builder.toString()
            }
            12 -> {
                val factory = first as fc.g_2
                val module = factory.a
                val containingDeclaration = factory.b.invoke(module) as gc.l
                val storageManager = second as Uc.l
                // The new descriptor is an abstract interface with the single supertype
                // module.g.f(); f0 is called on it before it is returned.
                val interfaceDescriptor = jc.j_2(
                    containingDeclaration,
                    fc.g_2.g,
                    gc.z_2.ABSTRACT,
                    gc.g_2.INTERFACE,
                    listOf(module.g.f()),
                    storageManager
                )
                interfaceDescriptor.f0(fc.a_2(storageManager, interfaceDescriptor), emptySet<Any>(), null)
                return interfaceDescriptor
            }
            13 -> {
                val builtIns = first as fc.j_2
                val module = builtIns.l()
                // The computation passed on is IndexedLambda with index 23 over the same builtIns.
                val computation = IndexedLambda(builtIns, 23)
                return fc.p_2(module, second as Uc.l, computation)
            }
            14 -> {
                val settings = first as fc.p_2
                val module = settings.g().a
                val storageManager = second as Uc.l
                return Od.b_2.B(module, fc.g_2.h, A.S0_2(storageManager, settings.g().a)).h()
            }
            15 -> {
                val scope = first as tc.i_2
                val context = scope.l
                val components = context.b as sc.a_2
                // The child context gets a new sc.a_2 built from 22 of the parent's component
                // fields, placed beside the parent context's c and d.
                val copiedComponents = sc.a_2(
                    components.a, components.b, components.c, components.d, components.e,
                    components.f, components.h, components.i, components.j, components.k,
                    components.l, components.m, components.n, components.o, components.p,
                    components.q, components.r, components.s, components.t, components.u,
                    components.v, components.w
                )
                val childContext = B6.V_2(copiedComponents, context.c as sc.e_2, context.d as Gb.m)
                return tc.i_2(childContext, scope.f_5(), scope.j, second as gc.f_2)
            }
            16 -> (first as Function1<OptionItem,Unit>).invoke(second as OptionItem)
            17 -> {
                val attributes = Vc.K_2.d
                val constructor = (second as jc.g_2).n()
                val arguments = Collections.emptyList<Any>()
                // IndexedLambda receives this step itself with index 27; the type is then built
                // with an empty argument list and the flag false.
                val getScope = IndexedLambda(this, 27)
                return Vc.c_2.w(Oc.k_2(Uc.l.e, getScope), attributes, constructor, arguments, false)
            }
            18 -> {
                val result = fd.h_2()
                // Each function of second is mapped through b_5 with first, in the order g()
                // yields them, into a fresh fd.h_2.
                for (function in (second as jc.s_2).g()) {
                    result.add((function as gc.u_2).b_5(first as Vc.Z_2))
                }
                return result
            }
            19 -> {
                val owner = first as jc.O_2
                val original = second as jc.h_2
                val descriptor = original as jc.s_2
                val copy: jc.s_2 = jc.O_2(
                    owner.G,
                    owner.H,
                    original,
                    owner,
                    (original as Pc.a_2).annotations,
                    descriptor.c(),
                    (owner.H as jc.m).d()
                )
                val typeAlias = owner.H as Tc.w_2
                // When F0() is null there is no substitutor, and the branch returns null, leaving
                // the copy built above unused.
                val substitutor = if (typeAlias.F0() == null) null else Vc.Z_2.d(typeAlias.G0())
                if (substitutor == null) return null

                val receiver = descriptor.m?.b(substitutor)
                val contextReceivers = descriptor.h0().map { (it as jc.t_2).b(substitutor) }
                val declaration = owner.H as jc.e_2
                // The copy takes the substituted receiver and context receivers, values from the
                // declaration and the owner, and FINAL. owner.j must be non-null here or !! throws
                // NullPointerException.
                copy.K0(
                    null,
                    receiver,
                    contextReceivers,
                    declaration.i(),
                    owner.y(),
                    owner.j!!,
                    gc.z_2.FINAL,
                    declaration.i
                )
                return copy
            }
            20 -> return ((first as B6.V_2).b as sc.a_2).o.g.j((second as qc.b_2).a).h()
            21 -> {
                // Kinds 21 and 22 make the same call; only the source of the annotations differs.
                val annotations = (second as gc.h_2).annotations
                val context = first as B6.V_2
                return (context.b as sc.a_2).q.b((context.f as Gb.m).value as pc.v_2, annotations)
            }
            22 -> {
                val context = first as B6.V_2
                val annotations = second as hc.h_2
                return (context.b as sc.a_2).q.b((context.f as Gb.m).value as pc.v_2, annotations)
            }
            23 -> return tc.p_2((first as sc.d_2).a, second as mc.y_2)
            24 -> {
                val finder = ((first as B6.V_2).b as sc.a_2).b
                val packageFqName = (second as tc.u_2).o.h
                // this finder resolves no package
                return null
            }
            25 -> {
                // The compass is stored before the callback runs, and the callback receives its
                // id, which may be null.
                val compass = second as Compass
                AppState.compass.value = compass
                val getId: Int? = compass.id
                (first as Function1<Int?,Unit>).invoke(getId)
            }
            else -> {
                // Here first is the compass and second a no-argument callback, the reverse of kind
                // 25's layout.
                AppState.compass.value = first as Compass
                (second as Function0<Unit>).invoke()
            }
        }
        return Unit
    }
}
