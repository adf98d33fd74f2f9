/*
 * Resolves components through providers: get2 returns null when no provider exists for the type,
 * while setOf calls its provider directly.
 */
package unnamed;

import java.util.Set;

public abstract class AbstractContainer implements ComponentContainer {

  @Override
  public <T> T get2(Class<T> anInterface) {
    final ValueProvider3<T> provider = getProvider(anInterface);
    if (provider == null) {
      return null;
    }
    return provider.get();
  }

  @Override
  public <T> Set<T> setOf(Class<T> anInterface) {
    return setOfProvider(anInterface).get();
  }
}
