/*
 * Writes a Boolean to JSON output. By default it is written as a JSON boolean; when writeAsNumber
 * was set at construction, it is written as the number 1 for true and 0 for false.
 */
package unnamed;

@SerializerAnnotation
public final class BooleanSerializer extends TypedSerializer<Boolean>
{
    private static final long serialVersionUID = 1L;

    public final boolean writeAsNumber;

    public BooleanSerializer(boolean asNumber) {
        super(Boolean.class);
        writeAsNumber = asNumber;
    }

    @Override
    public void serialize(Boolean value, JsonOutput g, SerializerContext provider) {
        if (writeAsNumber) {
            g.writeNumber(value ? 1 : 0);
        } else {
            g.writeBoolean(value);
        }
    }
}
