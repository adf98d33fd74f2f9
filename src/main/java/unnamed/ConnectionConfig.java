/*
 * Immutable value holding a Context, two DataSource settings and a tag. AutoValue generates the
 * storage, equals and hashCode.
 */
package unnamed;

import android.content.Context;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ConnectionConfig {
  public abstract Context getContext();

  public abstract DataSource getFirstConfig();

  public abstract DataSource getSecondConfig();

  public abstract String getTag();

  public static ConnectionConfig create(
      Context context,
      DataSource firstConfig,
      DataSource secondConfig,
      String tag) {
    // AutoValue's generated constructor throws NullPointerException if any argument is null,
    // because no property is marked nullable.
    return new AutoValue_ConnectionConfig(
        context,
        firstConfig,
        secondConfig,
        tag);
  }
}
