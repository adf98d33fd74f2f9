/*
 * A Deferred.Source holding a SyncProvider and a ProviderScope. Each get call passes both to
 * SyncProvider.obtain and returns its result, and create is a static shorthand for the
 * constructor.
 */
package unnamed;

public final class ScopedProviderFactory implements Deferred.Source {
    public final SyncProvider provider;
    public final ProviderScope scope;

    public ScopedProviderFactory(SyncProvider provider2, ProviderScope scope) {
        this.provider = provider2;
        this.scope = scope;
    }

    public static Deferred.Source create(SyncProvider provider2, ProviderScope scope) {
        return new ScopedProviderFactory(provider2, scope);
    }

    @Override
    public Object get() {
        return SyncProvider.obtain(this.provider, this.scope);
    }
}
