/*
 * Three lookup functions read the resolver's context afresh on every call rather than capturing it
 * at construction. Two of them turn a name-table index into a classifier. The third maps a type
 * proto to its outer type through the context's type table.
 */
package app.classid.lookup

import app.signal.ProtoTypes
import gc.Leaf
import modules.ModuleLookup
import proto.TypeProto

internal class  ClassIdLookupFunction (
    private val  typeResolver: TypeResolver
): Function1< Int, Any?>{
    override operator fun invoke(index: Int): Any? {
        val context = typeResolver.context
        val classId = com.facebook.applinks.b_2.o(context.nameTable, index)
        val components = context.components
        // Local classes are resolved directly, others through the module's dependencies
        return if (classId.isLocal) {
            components.resolveClass(classId)
        } else {
            ModuleLookup.findClassifier(components.module, classId)
        }
    }
}

internal class  TypeAliasLookupFunction (
    private val  typeResolver: TypeResolver
): Function1< Int, Leaf?>{
    override operator fun invoke(index: Int): Leaf? {
        val context = typeResolver.context
        val classId = com.facebook.applinks.b_2.o(context.nameTable, index)
        // Starts as null and stays null for local ids and for any classifier that is not a Leaf.
        // Unlike ClassIdLookupFunction, local ids are never resolved here.
        var leaf: Leaf? = null
        if (!classId.isLocal) {
            val classifier = ModuleLookup.findClassifier(context.components.module, classId)
            if (classifier is Leaf) {
                leaf = classifier
            }
        }
        return leaf
    }
}

internal class  OuterTypeFunction (
    private val  typeResolver: TypeResolver
): Function1< TypeProto, Any?>{
    override operator fun invoke(type: TypeProto): Any? {
        // Only the type table comes from the context, and all work is delegated to
        // ProtoTypes.outerType.
        return ProtoTypes.outerType(type, typeResolver.context.typeTable)
    }
}
