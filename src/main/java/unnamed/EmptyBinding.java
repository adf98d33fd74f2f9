/*
 * Marker DataBinding implementation that declares no members, state or behaviour.
 */
package unnamed;

public final class EmptyBinding implements DataBinding {
}
