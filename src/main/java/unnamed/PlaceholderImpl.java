/*
 * Implements Placeholder2 with an empty body, declaring no members itself.
 */
package unnamed;

public final class PlaceholderImpl    implements Placeholder2
{

}
