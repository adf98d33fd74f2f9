/*
 * A generic class with no members, carrying only its type parameter.
 */
package unnamed

class TypeHolder2<T>
