/*
 * Declares one operation that builds a value handler from configuration and context.
 */
package unnamed;

public interface ValueFactory {
    public ValueHandler<?> create(FactoryConfig config, IntrospectionContext context);
}
