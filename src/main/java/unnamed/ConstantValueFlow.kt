/*
 * Pairs a constant's name with a fixed value exposed through ValueSource.
 */
package unnamed

class ConstantValueFlow(constant: Name, override val value: Any) : ReflectJavaElement(constant, null), ValueSource {

}
