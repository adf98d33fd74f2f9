/*
 * Wraps one string and resolves it through ResourceResolver each time get is called, not when the
 * object is created.
 */
package unnamed;

public final class StringSupplier implements ValueProvider {
    public final String resource;

    public StringSupplier(String resource)
    {
        this.resource = resource;
        return;
    }

    /**
     * Returns the ValueProvider interface type.
     */
    public static ValueProvider create(String resource)
    {
        return new StringSupplier(resource);
    }

    @Override
    public Object get()
    {
        return ResourceResolver.resolve(this.resource);
    }
}
