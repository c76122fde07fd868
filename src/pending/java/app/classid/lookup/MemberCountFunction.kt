/*
 * Returns how many arguments a type proto carries, which is zero when it has none.
 */
package app.classid.lookup

import proto.TypeProto

internal object MemberCountFunction : Function1<TypeProto,
        Int> {
    override fun invoke(value: TypeProto): Int = value.arguments.size
}
