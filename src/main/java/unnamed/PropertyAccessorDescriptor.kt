/*
 * Describes a property backed by accessor methods: the getter supplies the name, isDefault flag
 * and source, the overridden property supplies isVar, and annotations are always empty.
 */
package unnamed

class PropertyAccessorDescriptor(
    ownerDescriptor: ClassDescriptor,
    getterMethod: PropertyAccessor,
    setter: PropertyAccessor?,
    overriddenProperty: PropertyDescriptor
) : PropertyDescriptorBase(
    ownerDescriptor,
    AnnotationsContainer.EMPTY.annotations,
    getterMethod.name,
    getterMethod.isDefault,
    setter != null,
    overriddenProperty.isVar,
    getterMethod.source,
    null, CallableMember.Kind.DECLARATION,
    false, null
) {
    val getter: PropertyAccessor = getterMethod
    val setter: PropertyAccessor? = setter
    val overriddenProperty: PropertyDescriptor = overriddenProperty
}
