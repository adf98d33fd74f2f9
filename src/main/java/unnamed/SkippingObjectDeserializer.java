package unnamed;

/**
 * Deserializer that skips the current value and always returns {@code null}.
 */
public class SkippingObjectDeserializer extends StandardDeserializer<Object>
{
    private static final long serialVersionUID = 1L;

    public final static SkippingObjectDeserializer INSTANCE = new SkippingObjectDeserializer();

    public SkippingObjectDeserializer() {
        super(Object.class);
    }

    @Override
    public Object deserialize(JsonParser p, DeserializationContext ctxt)
    {
        // Inside an object: skip the remaining fields up to its end
        if (p.hasToken(JsonToken.FIELD_NAME)) {
            JsonToken token;
            // Stops at END_OBJECT or at the end of input (null). Each field's value is skipped
            // whole.
            while ((token = p.nextToken()) != null && token != JsonToken.END_OBJECT) {
                p.skipChildren();
            }
        } else {
            // At the start of an object or array this skips to the matching end. A scalar token is
            // left as the current token.
            p.skipChildren();
        }
        return null;
    }

    @Override
    public Object deserializeWithType(JsonParser p, DeserializationContext ctxt,
            TypeDeserializer typeDeserializer)
    {
        // Only these token ids go through the type deserializer. Any other token returns null
        // without reading.
        switch (p.currentTokenId()) {
        case 1:
        case 3:
        case 5:
            // skip type info
            return typeDeserializer.deserializeTypedFromAny(p, ctxt);
        }
        // any other token: nothing to read
        return null;
    }
}
