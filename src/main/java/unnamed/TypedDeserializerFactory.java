/*
 * Contract for creating value handlers per container kind. The array, collection, collection-like,
 * enum, map and map-like methods each take the settings, the type, the bean descriptor, and the
 * element type and value handlers. The two map methods also take a key handler, while the
 * reference method takes only settings, type and descriptor.
 */
package unnamed;

public interface TypedDeserializerFactory
{
    public abstract ValueHandler<?> createArrayDeserializer(MapperSettings ctxt,
            ArrayTypeRef type, BeanDescriptor beanDesc,
            TypeInfoHandler elementTypeDeserializer, ValueHandler<Object> elementDeserializer);
    public abstract ValueHandler<?> createCollectionDeserializer(MapperSettings ctxt,
            CollectionTypeRef type, BeanDescriptor beanDesc,
            TypeInfoHandler elementTypeDeserializer, ValueHandler<Object> elementDeserializer);

    public abstract ValueHandler<?> createCollectionLikeDeserializer(MapperSettings ctxt,
            CollectionLikeTypeRef type, BeanDescriptor beanDesc,
            TypeInfoHandler elementTypeDeserializer, ValueHandler<Object> elementDeserializer);
    public abstract ValueHandler<?> createEnumDeserializer(MapperSettings ctxt,
            EnumTypeRef type, BeanDescriptor beanDesc,
            TypeInfoHandler elementTypeDeserializer, ValueHandler<Object> elementDeserializer);
    /**
     * The key handler comes before the element handlers, in both this method and the map-like
     * variant.
     */
    public abstract ValueHandler<?> createMapDeserializer(MapperSettings ctxt,
            MapTypeRef type, BeanDescriptor beanDesc,
            ValueHandler<Object> keyDeserializer,
            TypeInfoHandler elementTypeDeserializer, ValueHandler<Object> elementDeserializer);

    public abstract ValueHandler<?> createMapLikeDeserializer(MapperSettings ctxt,
            MapLikeTypeRef type, BeanDescriptor beanDesc,
            ValueHandler<Object> keyDeserializer,
            TypeInfoHandler elementTypeDeserializer, ValueHandler<Object> elementDeserializer);

    
    /**
     * Unlike the others, this gets no element or key handlers, and its type is a plain
     * `TypeReference`.
     */
    public abstract ValueHandler<?> createReferenceDeserializer(MapperSettings ctxt,
            TypeReference type, BeanDescriptor beanDesc);

}
