/*
 * Treats a class descriptor as an error when its constructorType is an ErrorTypeConstructor.
 */
package unnamed

val ClassDescriptor.isError: Boolean
	get() = constructorType is ErrorTypeConstructor
