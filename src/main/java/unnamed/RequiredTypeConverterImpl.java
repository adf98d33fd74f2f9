/*
 * Reports to Room that this DAO needs no type converters.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class RequiredTypeConverterImpl implements RequiredTypeConverter {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
