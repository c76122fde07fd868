/*
 * A property reference to ClassId's outerClassId. get casts its argument to ClassId, so any other
 * type throws ClassCastException.
 */
package app.classid.lookup

import kotlin.jvm.internal.PropertyReference1Impl
import name.ClassId

internal object  OuterClassIdProperty : PropertyReference1Impl(ClassId::class.java,  "outerClassId",
    "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;", 0) {

    override operator fun get(paramIndex: Any?): Any? {
        return (paramIndex as ClassId).outerClassId
    }
}
