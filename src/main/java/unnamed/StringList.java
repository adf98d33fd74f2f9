/*
 * A List<String> under another name that adds no members, so any implementation is an ordinary
 * string list.
 */
package unnamed;

import java.util.List;

public interface StringList
  extends List<String>
{
}
