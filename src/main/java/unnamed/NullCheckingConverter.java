/*
 * Wraps a Converter2, forwards convert and convertAs to it, and calls onNullResult with the key
 * whenever the result is null. The null is still returned to the caller. onNullResult does nothing
 * here, so a subclass must override it to react, and getKey always returns null.
 */
package unnamed;

public abstract class NullCheckingConverter extends KeyedBase {

    public final Converter2 converter;
    public final IntrospectionContext logger;

    public NullCheckingConverter(Converter2 converter, IntrospectionContext logger) {
        this.converter = converter;
        this.logger = logger;
    }

    public String convert(Object key) {
        String result = this.converter.convert(key);
        if (result == null) {
            onNullResult(key);
        }
        return result;
    }

    public String convertAs(Object key, Class<?> clazz) {
        String result = this.converter.convertAs(key, clazz);
        if (result == null) {
            onNullResult(key);
        }
        return result;
    }

    public void onNullResult(Object key) {
    }

    @Override
    public String getKey() {
        return null;
    }
}
