/*
 * A MappingException that also carries an arbitrary value and a Class, stored as given without
 * null checks, alongside the JsonInput and message passed to the parent. of is a static factory
 * equal to the constructor.
 */
package unnamed;

public class ValueInstantiationException extends MappingException
{
    private static final long serialVersionUID = 1L;

    public final Object value;

    public final Class<?> valueType;

    public ValueInstantiationException(JsonInput g, String msg, Object value, Class<?> valueType) {
        super(g, msg);
        this.value = value;
        this.valueType = valueType;
    }

    public static ValueInstantiationException of(JsonInput g, String msg, Object value, Class<?> valueType) {
        return new ValueInstantiationException(g, msg, value, valueType);
    }
}
