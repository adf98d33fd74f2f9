/*
 * Wraps a reflected Field as a JavaField: the type is rebuilt from the generic type on each read,
 * enum constants are reported, and isUnmapped is always false.
 */
package unnamed

import java.lang.reflect.Field

class ReflectJavaField(override val member: Field) : ReflectJavaMember(), JavaField {
    override val type: ReflectJavaType
        get() = ReflectJavaType.Factory.create(member.genericType)

    override val isEnumEntry: Boolean
        get() = member.isEnumConstant

    override val isUnmapped: Boolean
        get() = false
}
