/*
 * Serializes one Map.Entry as an object holding a single key/value property. createContextual
 * resolves the key and value serializers from annotations, preset values or the provider, and
 * returns a resolved copy. serialize and serializeWithType write the wrapper and call
 * serializeFieldsUsing when a fixed value serializer exists. Otherwise they call serializeFields,
 * which looks up a serializer for each runtime value class and caches it in dynamicSerializers.
 * Copies start from the cache map of the instance they were made from.
 */
package unnamed;

import java.util.Map;

/**
 * Serializer for {@link Map.Entry} values, written as a single-property object.
 */
@SerializerAnnotation
public class EntrySerializer extends ContainerSerializerBase<Map.Entry<?, ?>>
        implements ValueFactory {
    /* ============================= Internal types ============================= */

    // // // Key info

    public final TypeReference keyType;

    public final TypeReference valueType;

    // // // Serializers

    /**
     * Key serializer to use, if available.
     */
    public ValueSerializer<Object> keySerializer;

    /**
     * Fixed serializer for the value; when null, serializeFields picks one per runtime value class
     * instead.
     */
    public ValueSerializer<Object> valueSerializer;

    /**
     * When non-null, values are written with serializeWithType using this type serializer.
     */
    public final KeyedBase valueTypeSerializer;

    /* ============================= State ============================= */

    public final IntrospectionContext property;

    /**
     * Per-class cache of value serializers, replaced by the find methods whenever a lookup adds an
     * entry.
     */
    public SerializerMap dynamicSerializers;

    /**
     * This is the declared type; may be different from serialized type (such as for interface).
     */
    public final TypeReference mapType;

    // whether the value serializer may be looked up from the declared value type
    public final boolean valueTypeIsStatic;

    /* ============================= Constructor ============================= */

    public EntrySerializer(TypeReference mapType, TypeReference keyType, TypeReference valueType,
                           boolean valueTypeIsStatic, KeyedBase valueTypeSer, IntrospectionContext property) {
        super(mapType);

        this.mapType = mapType;

        this.property = property;

        this.valueTypeIsStatic = valueTypeIsStatic;

        this.keyType = keyType;
        this.valueType = valueType;

        this.valueTypeSerializer = valueTypeSer;

        // Starts with no cached value serializers; the key and value serializers stay null until a
        // copy is made through withResolved.
        this.dynamicSerializers = SerializerMap.empty();
    }


    /**
     * Creates a copy of {@code ser} that uses the given property, value type serializer and
     * key and value serializers; types are taken from {@code ser}.
     *
     * @param ser serializer to copy from
     */
    public EntrySerializer(EntrySerializer ser, IntrospectionContext property, KeyedBase vts,
                           ValueSerializer<?> keySerializer, ValueSerializer<?> valueSerializer) {
        super(Map.class, false);

        this.mapType = ser.mapType;

        this.keyType = ser.keyType;
        this.valueType = ser.valueType;

        this.valueTypeIsStatic = ser.valueTypeIsStatic;
        this.valueTypeSerializer = vts;

        this.keySerializer = (ValueSerializer<Object>) keySerializer;
        this.valueSerializer = (ValueSerializer<Object>) valueSerializer;

        // The cache map is taken over from ser, so serializers it already found are reused; later
        // additions replace only this instance's field.
        this.dynamicSerializers = ser.dynamicSerializers;
        this.property = property;
    }

    /**
     * findAndAddForType may hand back a different map; only then is dynamicSerializers replaced,
     * so the next entry's lookup reads the grown cache.
     */
    public final ValueSerializer<Object> findSerializerByType(SerializerMap m, TypeReference klass, SerializerLookup provider) {
        SerializerMap.Result result = m.findAndAddForType(klass, provider, this.property);
        if (m != result.map) {
            dynamicSerializers = result.map;
        }
        return result.serializer;
    }

    /**
     * Same as findSerializerByType, but keyed by raw class.
     */
    public final ValueSerializer<Object> findSerializerByClass(SerializerMap map, Class<?> klass, SerializerLookup provider) {
        SerializerMap.Result result = map.findAndAddForClass(klass, provider, property);
        if (map != result.map) {
            dynamicSerializers = result.map;
        }
        return result.serializer;
    }

    /* ============================= Resolution (from ContainerSerializer) ============================= */

    @Override
    public ValueSerializer<?> createContextual(SerializerLookup provider,
                                               IntrospectionContext property) {
        // First: may have custom annotations overriding standard serializers
        AnnotationReader intr = provider.getAnnotationReader();
        ValueSerializer<Object> valueSer = null;
        MemberAccessor propertyAcc = (property == null) ? null : property.getIntrospector();
        ValueSerializer<Object> keySer = null;

        // Annotation overrides are read only when there is a property member and an annotation
        // reader; otherwise both stay null.
        if ((propertyAcc != null) && (intr != null)) {
            Object serDef = intr.findKeySerializerDefinition(propertyAcc);
            keySer = (serDef != null) ? provider.serializerInstance(propertyAcc, serDef) : null;

            serDef = intr.findContentSerializerDefinition(propertyAcc);
            if (serDef != null) {
                valueSer = provider.serializerInstance(propertyAcc, serDef);
            }
        }

        // An annotated content serializer takes precedence over the preset valueSerializer before
        // any converting wrapper is applied.
        ValueSerializer contentSer = findConvertingSerializer(provider, property,
                (valueSer == null) ? valueSerializer : valueSer);
        if (contentSer == null) {
            // With nothing found, a serializer is looked up from the declared value type only if
            // that type is static and not Object; otherwise contentSer stays null and values are
            // resolved per runtime class while writing.
            if (valueTypeIsStatic && !this.valueType.isObjectType()) {
                contentSer = provider.findValueSerializer(this.valueType, property);
            }
        } else { // otherwise directly assigned, probably annotated
            contentSer = provider.contextualize(contentSer, property);
        }
        // Key precedence: the annotated serializer, then the preset keySerializer, then a lookup
        // for keyType.
        if (keySer == null) {
            keySer = keySerializer;
        }
        // no annotated or preset key serializer: look one up for the key type
        ValueSerializer<?> resolvedKeySer = (keySer == null)
                ? provider.findKeySerializer(keyType, property)
                : provider.contextualize(keySer, property);

        // Returns a new instance and leaves this one unchanged, keeping the current value type
        // serializer.
        return withResolved(property, resolvedKeySer, contentSer);
    }

    /* ============================= Actual serialization ============================= */

    @Override
    public boolean isEmpty(SerializerLookup provider, Map.Entry<?, ?> value) {
        // Only a null entry counts as empty; an entry with a null key or value does not.
        return (value == null);
    }

    @Override
    public void serialize(Map.Entry<?, ?> value, OutputGenerator gen, SerializerLookup provider) {
        gen.writeStartObject(value);
        ValueSerializer<Object> valueSer = this.valueSerializer;
        // A resolved valueSerializer skips the per-class lookup done in serializeFields.
        if (valueSer != null) {
            serializeFieldsUsing(value, gen, provider, valueSer);
        } else {
            serializeFields(value, gen, provider);
        }

        gen.writeEndObject();
    }

    @Override
    public void serializeWithType(Map.Entry<?, ?> value, OutputGenerator gen, SerializerLookup provider,
                                  KeyedBase typeSer)
            {
        // The type prefix and suffix take the place of the writeStartObject and writeEndObject
        // calls used by serialize.
        typeSer.writeTypePrefix(value, gen);
        gen.setCurrentValue(value);
        ValueSerializer<Object> valueSer = this.valueSerializer;
        if (valueSer != null) {
            serializeFieldsUsing(value, gen, provider, valueSer);
        } else {
            serializeFields(value, gen, provider);
        }

        typeSer.writeTypeSuffix(value, gen);
    }

    /**
     * Overridable method called after checks have been made, end-points delegate to this method
     * to do actual map entry serialization.
     */
    public void serializeFields(Map.Entry<?, ?> value, OutputGenerator gen, SerializerLookup provider)
            {
        final ValueSerializer<Object> keySer = this.keySerializer;
        final boolean skipNulls = !provider.isEnabled(SerializationOption.WRITE_NULL_MAP_VALUES);
        final KeyedBase valueTypeSer = this.valueTypeSerializer;
        SerializerMap map = this.dynamicSerializers;

        final Object valueElem = value.getValue();
        final Object key = value.getKey();
        // A null key is written by the provider's null-key serializer, so keySerializer is never
        // called with null.
        if (key == null) {
            provider.findNullKeySerializer(keyType, property).serialize(null, gen, provider);
        } else {
            // Null values are dropped only for non-null keys. For example, ("a", null) with the
            // option off writes neither key nor value, while (null, null) still writes the
            // null-key serializer's output and a null.
            if (skipNulls && valueElem == null) { // no nulls, so let's not write anything
                return;
            }
            // keySerializer is not null-checked, so a non-null key needs an instance made through
            // createContextual, which sets it via withResolved.
            keySer.serialize(key, gen, provider);
        }

        if (valueElem == null) {
            provider.writeNull(gen);
        } else {
            Class<?> cc = valueElem.getClass();
            // The cache is looked up by exact runtime class first; a miss falls to one of the find
            // methods, which also stores the result.
            ValueSerializer<Object> valueSer = map.serializerFor(cc);
            if (valueSer == null) {
                // For a generic value type, specializeType is given the runtime class and the
                // lookup uses the resulting type; a non-generic value type is looked up by raw
                // class.
                valueSer = this.valueType.hasTypeParameters()
                        ? findSerializerByType(map, provider.specializeType(valueType, cc), provider)
                        : findSerializerByClass(map, cc, provider);

            }
            // Only the writing of the value is wrapped; an exception from the key serializer
            // propagates unchanged.
            try {
                if (valueTypeSer == null) {
                    valueSer.serialize(valueElem, gen, provider);
                } else {
                    valueSer.serializeWithType(valueElem, gen, provider, valueTypeSer);
                }
            } catch (Exception e) {
                // The key is passed as text, so a null key becomes "null".
                wrapAndThrow(provider, e, value, ""+key);
            }
        }
    }

    /**
     * Same as {@link #serializeFields}, but specialized for case where we have
     * a single value serializer that is to be used for serializing all map entries
     */
    public void serializeFieldsUsing(Map.Entry<?, ?> value, OutputGenerator gen, SerializerLookup provider,
                                     ValueSerializer<Object> valueSer) {
        final ValueSerializer<Object> keySer = this.keySerializer;
        final KeyedBase valueTypeSer = this.valueTypeSerializer;
        final boolean skipNulls = !provider.isEnabled(SerializationOption.WRITE_NULL_MAP_VALUES);

        final Object valueElem = value.getValue();
        final Object key = value.getKey();
        if (key == null) {
            provider.findNullKeySerializer(keyType, property).serialize(null, gen, provider);
        } else {
            if (skipNulls && valueElem == null) { // no nulls, so let's not write anything
                return;
            }
            keySer.serialize(key, gen, provider);
        }

        if (valueElem == null) {
            provider.writeNull(gen);
        } else {
            // The given valueSer is used for every non-null value whatever its runtime class, and
            // dynamicSerializers is not consulted.
            try {
                if (valueTypeSer == null) {
                    valueSer.serialize(valueElem, gen, provider);
                } else {
                    valueSer.serializeWithType(valueElem, gen, provider, valueTypeSer);
                }
            } catch (Exception e) {
                wrapAndThrow(provider, e, value, ""+key);
            }
        }
    }

    /* ============================= Extended API ============================= */

    public EntrySerializer withResolved(IntrospectionContext property, ValueSerializer<?> keySer,
                                        ValueSerializer<?> valueSer) {
        // Keeps the current value type serializer and replaces the property and the key and value serializers.
        return new EntrySerializer(this, property, valueTypeSerializer, keySer, valueSer);
    }

    @Override
    public ContainerSerializerBase<?> withValueTypeSerializer(KeyedBase vts) {
        // Keeps the property and both serializers, replacing only the value type serializer.
        return new EntrySerializer(this, property, vts, keySerializer, valueSerializer);
    }
}
