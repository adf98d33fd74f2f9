package unnamed

/**
 * Marker interface that extends TypeConstructor and declares no members of its own.
 */
interface ObjectMarker : TypeConstructor
