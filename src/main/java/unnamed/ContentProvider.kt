/*
 * Declares a contract for any object that exposes one ContentSource through its read-only source
 * property.
 */
package unnamed

public interface ContentProvider {
	val source: ContentSource
}
