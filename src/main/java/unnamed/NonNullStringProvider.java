/*
 * Factory whose get returns StringModule's string and rejects null with the given message. create
 * returns one shared instance.
 */
package unnamed;

public final class NonNullStringProvider implements Factory<String> {

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance once, when InstanceHolder is first used.
     */
    public static final NonNullStringProvider INSTANCE = new NonNullStringProvider();

    public static NonNullStringProvider getInstance() {
      return INSTANCE;
    }
  }

  public static NonNullStringProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideString() {
    return Preconditions.checkNotNull(
        StringModule.provideString(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideString();
  }
}
