/*
 * Declares a type that combines pk1 and yl1 without adding members.
 */
package unnamed

interface ContentHolder : pk1, yl1
