/*
 * Declares a top-level anonymous subclass instance of qn.a, typed with BooleanFlagBase.
 */
package unnamed

val typeToken = object : qn.a<BooleanFlagBase>() {}
