/*
 * Holds the settings for one creator property: config, serialized name, value type, deserializer
 * and required flag, all final. The factories turn a plain or annotated name into a
 * CachedSerializedString. The with methods return copies that differ in one field.
 */
package unnamed;

/**
 * Immutable value class; the "with" methods return modified copies.
 */
public final class PropertyCreatorContext
{
    public final TypeReference config;

    public final SerializableName name;

    public final ValueType<?> valueType;

    public final ValueHandler<Object> deserializer;

    public final boolean required;

    public PropertyCreatorContext(TypeReference config,
                                  SerializableName name, ValueType<?> valueType, ValueHandler<?> deser,
                                  boolean required)
    {
        this.config = config;
        this.name = name;
        this.valueType = valueType;
        @SuppressWarnings("unchecked")
        ValueHandler<Object> castDeser = (ValueHandler<Object>) deser;
        deserializer = castDeser;
        this.required = required;
    }

    public static PropertyCreatorContext fromAnnotation(TypeReference config, PropertyName name,
            ValueType<?> valueType, boolean required)
    {
        // A null name stays null; otherwise only its simple name is kept.
        return createWithName(config, (name == null) ? null : name.getSimpleName(), valueType, required);
    }

    @Deprecated
    public static PropertyCreatorContext createWithName(TypeReference config, String name,
            ValueType<?> valueType, boolean required)
    {
        CachedSerializedString cached = (name == null) ? null : new CachedSerializedString(name);
        // The context starts without a deserializer; withDeserializer can attach one later in a
        // copy.
        return new PropertyCreatorContext(config, cached, valueType, null, required);
    }

    /*
    /**********************************************************************
    /* Other public methods
    /**********************************************************************
     */

    /**
     * Returns this instance if <code>required</code> already matches,
     * otherwise a copy with the new setting.
     */
    public PropertyCreatorContext withRequired(boolean req)
    {
        if (req == required) {
            return this;
        }
        return new PropertyCreatorContext(config, name, valueType, deserializer, req);
    }

    public PropertyCreatorContext withDeserializer(ValueHandler<?> newDeser)
    {
        // This always builds a new instance, even when newDeser is the current handler.
        return new PropertyCreatorContext(config, name, valueType, newDeser, required);
    }
}
