/*
 * A Collection of MatchedGroup elements that is also a CollectionMarker.
 */
package unnamed

interface ItemCollection : Collection<MatchedGroup>, CollectionMarker {
}
