/*
 * Deprecated interface for objects that expose both a name and an id as strings.
 */
package unnamed;

@Deprecated
public interface NamedIdentifiable {
  public String getName();

  public String getId();
}
