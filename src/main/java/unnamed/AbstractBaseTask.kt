/*
 * Abstract type that subclasses p32 and implements the interface z70, adding no members of its
 * own.
 */
package unnamed

abstract class AbstractBaseTask : p32(), z70
