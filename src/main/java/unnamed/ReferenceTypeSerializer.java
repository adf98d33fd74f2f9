package unnamed;

/**
 * Base class for serializers of reference types that contain
 * one
 * content
 * type.
 */
public abstract class ReferenceTypeSerializer<T> extends StdSerializer<T>
implements ValueFactory
{
    private static final long serialVersionUID = 1L;

    /**
     * Type of contents referenced by values handled by this serializer
     */
    public final TypeReference referredType;

    /**
     * Property that provided access to the referenced value, if any.
     */
    public final IntrospectionContext context;

    /**
     * When non-null, the referenced value is written through serializeWithType with this type
     * serializer.
     */
    public final KeyedBase valueTypeSerializer;

    /**
     * Serializer used for the referenced value (value contained
     * within reference type instance), if any. May be null, in which case
     * it is resolved from the runtime type of the value.
     */
    public final ValueSerializer<Object> valueSerializer;

    /**
     * Name transformer used when unwrapping, if any.
     */
    public final NameTransformer typeSerializer;

    /**
     * Serializers already resolved for runtime types of referenced values.
     */
    public transient DynamicSerializerMap dynamicSerializers;

    /**
     * Null stands for both USE_DEFAULTS and ALWAYS; in that case isEmpty only checks whether the
     * reference itself is empty.
     */
    public final ResponseHolder.Include inclusion;

    /**
     * Constructor for creating the blueprint contextualized instance
     */
    public ReferenceTypeSerializer(ReferenceType fullType, boolean staticTyping,
            KeyedBase vts, ValueSerializer<Object> ser)
    {
        super(fullType);
        referredType = fullType.getContentType();
        context = null;
        valueTypeSerializer = vts;
        valueSerializer = ser;
        typeSerializer = null;
        inclusion = null;
        // Starts empty and gains one entry per runtime class in findCachedSerializer.
        dynamicSerializers = DynamicSerializerMap.empty();
    }

    /**
     * Constructor called by
     * {@link #withResolved}
     */
    public ReferenceTypeSerializer(ReferenceTypeSerializer<?> base,
            IntrospectionContext property, KeyedBase vts,
            ValueSerializer<?> valueSer, NameTransformer unwrapper,
            ResponseHolder.Include inclusion)
    {
        super(base);
        referredType = base.referredType;
        // Starts empty, since serializers cached by the base may not match this instance's settings.
        dynamicSerializers = DynamicSerializerMap.empty();
        context = property;

        valueTypeSerializer = vts;
        valueSerializer = (ValueSerializer<Object>) valueSer;
        typeSerializer = unwrapper;

        // default and "always" inclusion are stored as null
        if (inclusion == ResponseHolder.Include.USE_DEFAULTS || inclusion == ResponseHolder.Include.ALWAYS) {
            this.inclusion = null;
        } else {
            this.inclusion = inclusion;
        }
    }

    @Override
    public ValueSerializer<?> createContextual(SerializerProvider provider,
            IntrospectionContext property)
    {
        ResponseHolder.Include inclusion = null;
        KeyedBase vts = valueTypeSerializer;
        if (vts != null) {
            // The type serializer is re-targeted to this property before use.
            vts = vts.forProperty(property);
        }

        // first: annotation-specified content serializer, if any
        ValueSerializer<?> ser = findAnnotatedContentSerializer(provider, property);
        if (ser == null) { // if not, use the passed-in one
            ser = valueSerializer;
            if (ser == null) { // or if none passed in, resolve now when static typing applies
                // Resolved eagerly only under static typing; otherwise it stays null and is found
                // per runtime class at write time.
                if (useStaticType(provider, property, referredType)) {
                    ser = findValueSerializerFor(provider, referredType, property);
                }
            } else {
                // A passed-in serializer is contextualized for this property.
                ser = provider.handleSecondaryContextualization(ser, property);
            }
        }

        // The content inclusion comes from overrides for the handled type.
        inclusion = findIncludeOverrides(provider, property, handledType()).getContentInclusion();

        // keep the current inclusion if defaults apply
        if ((inclusion == this.inclusion) || (inclusion == ResponseHolder.Include.USE_DEFAULTS)) {
            // A result of USE_DEFAULTS keeps the inclusion this instance already has.
            inclusion = this.inclusion;
        }

        return withResolved(property, vts, ser, typeSerializer, inclusion);
    }

    public abstract Object getReferencedValue(T refd);

    public abstract Object getReferencedValueOrNull(T refd);

    @Override
    public boolean isEmpty(SerializerProvider provider, T value) {
        // A null wrapper or an empty reference is always empty, whatever the inclusion.
        if (value == null) {
            return true;
        }
        if (isReferenceEmpty(value)) {
            return true;
        }
        // With no content inclusion rule, a present value is never treated as empty.
        if (inclusion == null) {
            return false;
        }
        // If we must, need to use the usual serialization approach
        Object refd = getReferencedValue(value);
        ValueSerializer<Object> ser = valueSerializer;
        if (ser == null) {
            try {
                if (false) {
                    throw (SerializationException) null;
                }
                ser = findCachedSerializer(provider, refd.getClass());
            } catch (SerializationException e) {
                throw new UncheckedSerializationException(e);
            }
        }
        // Emptiness of the content is left to the content serializer.
        return ser.isEmpty(provider, refd);
    }

    /**
     * Method called by serializers that skip inclusion of "empty" values;
     * applies to contents of referential types.
     */
    public abstract boolean isReferenceEmpty(T value);

    @Override
    public void serialize(T value, JsonGenerator gen, SerializerProvider provider)
    {
        final Object refd = getReferencedValueOrNull(value);
        // Absent content writes JSON null, except when unwrapping, where nothing is written.
        if (refd == null) {
            if (typeSerializer == null) {
                provider.defaultSerializeNull(gen);
            }
            return;
        }
        ValueSerializer<Object> ser = valueSerializer;
        if (ser == null) {
            ser = findCachedSerializer(provider, refd.getClass());
        }
        // Type information is written only when a value type serializer is set.
        if (valueTypeSerializer != null) {
            ser.serializeWithType(refd, gen, provider, valueTypeSerializer);
        } else {
            ser.serialize(refd, gen, provider);
        }
    }

    @Override
    public void serializeWithType(T value, JsonGenerator gen, SerializerProvider provider,
            KeyedBase typeSer)
    {
        final Object refd = getReferencedValueOrNull(value);
        if (refd == null) {
            if (typeSerializer == null) {
                provider.defaultSerializeNull(gen);
            }
            return;
        }
        ValueSerializer<Object> ser = valueSerializer;
        if (ser == null) {
            ser = findCachedSerializer(provider, refd.getClass());
        }
        // The type serializer passed in is used, not valueTypeSerializer.
        ser.serializeWithType(refd, gen, provider, typeSer);
    }

    @Override
    public ValueSerializer<T> withTypeSerializer(NameTransformer typeSer2) {
        // The new transformer is passed to chain ahead of the existing one.
        ValueSerializer<Object> ser = (valueSerializer == null) ? null : valueSerializer.withTypeSerializer(typeSer2);
        NameTransformer ts = (typeSerializer == null) ? typeSer2
                : NameTransformer.chain(typeSer2, typeSerializer);
        return withResolved(context, valueTypeSerializer, ser, ts, inclusion);
    }

    /**
     * Factory method that is needed to create properly configured instance of
     * this serializer, given existing properly contextualized instance.
     * Called by {@link #createContextual(SerializerProvider, IntrospectionContext)}
     * and {@link #withTypeSerializer(NameTransformer)}.
     *
     * @param property Bean property associated with this serializer
     * @param vts (optional) Type serializer to use, if needed
     * @param valueSer Value serializer to use, if not defined by this serializer default
     * @param unwrapper Value unwrapper for this serializer
     * @param inclusion
     */
    public abstract ReferenceTypeSerializer<T> withResolved(IntrospectionContext property,
            KeyedBase vts, ValueSerializer<?> valueSer, NameTransformer unwrapper,
            ResponseHolder.Include inclusion);

    @Override
    public boolean isUnwrappingSerializer() {
        return (typeSerializer != null);
    }

    public final ValueSerializer<Object> findCachedSerializer(SerializerProvider provider, Class<?> rawType)
    {
        // On a cache miss the serializer is resolved, wrapped for unwrapping if needed, and stored
        // under the raw class.
        ValueSerializer<Object> ser = dynamicSerializers.serializerFor(rawType);
        if (ser == null) {
            ser = findReferredSerializer(provider, rawType, context);
            // and then, unwrapping, if necessary
            if (typeSerializer != null) {
                ser = ser.withTypeSerializer(typeSerializer);
            }
            // The cache field is replaced by what newWith returns.
            dynamicSerializers = dynamicSerializers.newWith(rawType, ser);
        }
        return ser;
    }

    public final ValueSerializer<Object> findValueSerializerFor(SerializerProvider provider,
            TypeReference fullType,
            IntrospectionContext property)
    {
        return provider.findSerializerForType(fullType, property);
    }

    public final ValueSerializer<Object> findReferredSerializer(SerializerProvider provider, Class<?> rawType,
            IntrospectionContext staticProperty)
    {
        return provider.findSerializerForClass(rawType, staticProperty);
    }

    /**
     * Overridable method called to determine whether static type information is to
     * be used, or do we need to actually perform runtime type resolution.
     *
     * @param provider SerializerProvider to use for access to configuration information
     * @param property Property that refers to value being
     *    handled; used for finding out annotated type information, if any
     * @param type Type specified: usually declared type of property
     *
     * @return True if static (declared) typing is to be used; False if not; and if
     *    not, caller will need to perform runtime dynamic lookup
     */
    public boolean useStaticType(SerializerProvider provider,
            IntrospectionContext property, TypeReference type)
    {
        // The declared type Object could hold any subtype, so it is never treated as static.
        if (type.isJavaLangObject()) {
            return false;
        }
        // A final type has no subtypes, so the declared type is exact.
        if (type.isFinal()) {
            return true;
        }
        if (type.useStaticType()) {
            return true;
        }
        // otherwise, see if the property is annotated with a typing choice
        AnnotationIntrospector intr = provider.getAnnotationIntrospector();
        // Property or introspector may be null; the annotation check is then skipped.
        if (intr != null && property != null && property.getIntrospector() != null) {
            SerializeAnnotation.Typing staticTyping = intr.findSerializationTyping(property.getIntrospector());
            if (staticTyping == SerializeAnnotation.Typing.STATIC) {
                return true;
            }
            if (staticTyping == SerializeAnnotation.Typing.DYNAMIC) {
                return false;
            }
        }
        // Without a STATIC or DYNAMIC annotation, the mapper feature decides.
        return provider.isEnabled(MapperFeature.USE_STATIC_TYPING);
    }
}
