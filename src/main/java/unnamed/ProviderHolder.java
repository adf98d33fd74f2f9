/*
 * Holds one shared Provider that starts as the default instance; the public volatile field can be
 * replaced at runtime.
 */
package unnamed;

public final class ProviderHolder {
    /** 默认实现。 */
    public static final Provider defaultProvider = new DefaultProvider(null);

    /** 用 volatile 保证多线程下的可见性。 */
    public static volatile Provider provider = defaultProvider;

    public static Provider getProvider() {
        return provider;
    }
}
