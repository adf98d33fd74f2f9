/*
 * Adapts a ComponentContext to Providers.Provider. get calls provide on the wrapped context each
 * time, with no caching here.
 */
package unnamed;

public final class ProviderWrapper implements Providers.Provider {
  public final ComponentContext provider;

  public ProviderWrapper(ComponentContext provider) {
    this.provider = provider;
  }

  public static Providers.Provider create(ComponentContext provider) {
    return new ProviderWrapper(provider);
  }

  @Override
  public Object get() {
    return provider.provide();
  }
}
