/*
 * Gives access to a member's annotated form, its type and its mix-ins, and resolves the inclusion
 * and format settings that apply to it for a given configuration and class.
 * DefaultIntrospectionContext stores what its constructor receives. It answers both lookups by
 * starting from the configuration's default for the class and merging in whatever the
 * configuration's AnnotationReader finds on the stored member. The two constants are shared
 * defaults: one Request built by its no-argument constructor and one empty Response.
 */
package unnamed;

public interface IntrospectionContext
{
    /**
     * A single instance, shared by every user of the interface.
     */
    static final RequestHolder.Request DEFAULT_INCLUSION = new RequestHolder.Request();

    static final ResponseHolder.Response DEFAULT_FORMAT = ResponseHolder.Response.empty();

    public AnnotatedMember getIntrospector();

    public TypeReference getType();

    public PropertyMixIns getMixIns();

    public RequestHolder.Request findInclusion(ConfigSettings<?> config, Class<?> type);

    public ResponseHolder.Response findFormat(ConfigSettings<?> config, Class<?> type);

    public static class DefaultIntrospectionContext implements IntrospectionContext
    {
        public final PropertyLabel annotations;

        public final TypeReference type;

        public final PropertyLabel propertyNames;

        public final AnnotatedMember introspector;

        public final PropertyMixIns mixIns;

        public final ResolverContext resolver;

        /**
         * Values are stored as given, with no null checks; introspector may be null, and both
         * lookups allow for that.
         */
        public DefaultIntrospectionContext(PropertyLabel annotations,
                TypeReference type, PropertyLabel propertyNames,
                ResolverContext resolver,
                AnnotatedMember introspector,
                PropertyMixIns mixIns) {
            this.annotations = annotations;
            this.type = type;
            this.propertyNames = propertyNames;
            this.mixIns = mixIns;
            this.introspector = introspector;
            this.resolver = resolver;
        }

        @Override
        public RequestHolder.Request findInclusion(ConfigSettings<?> config, Class<?> cls) {
            // The configuration's default for cls is the base and must be non-null, because merge
            // is called on it. With no AnnotationReader, no stored member, or nothing found on the
            // member, that default is returned unchanged.
            RequestHolder.Request inclusion = config.findDefaultInclusion(cls);
            // merge the member's own setting, if any, over the default
            AnnotationReader intr = config.getAnnotationReader();
            if (intr != null) {
                if (introspector != null) {
                    RequestHolder.Request incl2 = intr.findInclusion(introspector);
                    if (incl2 != null) {
                        inclusion = inclusion.merge(incl2);
                    }
                }
            }
            return inclusion;
        }

        @Override
        public ResponseHolder.Response findFormat(ConfigSettings<?> config, Class<?> cls) {
            // Same steps as findInclusion, applied to format: the default must be non-null, and
            // with no reader, no member or no member setting, the default comes back unchanged.
            ResponseHolder.Response format = config.findDefaultFormat(cls);
            // merge the member's own setting, if any, over the default
            AnnotationReader intr = config.getAnnotationReader();
            if (intr != null) {
                if (introspector != null) {
                    ResponseHolder.Response format2 = intr.findFormat(introspector);
                    if (format2 != null) {
                        format = format.merge(format2);
                    }
                }
            }
            return format;
        }

        @Override
        public AnnotatedMember getIntrospector() {
            return introspector;
        }

        @Override
        public PropertyMixIns getMixIns() {
            return mixIns;
        }

        /**
         * Not part of the interface, so callers need the concrete type to reach the property
         * names.
         */
        public PropertyLabel getPropertyNames() {
            return propertyNames;
        }

        @Override
        public TypeReference getType() {
            return type;
        }
    }
}
