/*
 * Abstract BaseSerializer whose subclasses write an arbitrary value to a JsonOutput.
 */
package unnamed;

public abstract class ValueSerializerBase extends BaseSerializer
{
    public abstract void serialize(JsonOutput g, Object value);
}
