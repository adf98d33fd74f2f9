/*
 * Writes type ids around values in the wrapper-array style, with the id coming from convert or
 * convertAs. Every writer branches on g.x(). When it is true, a non-null id goes to s1 and a null
 * id writes nothing. When it is false, k1 is called and then p1 with the id, even a null one.
 */
package unnamed;

public class WrapperArrayTypeSerializer
        extends NullCheckingConverter
{
    public WrapperArrayTypeSerializer(Converter2 prop, IntrospectionContext idType) {
        super(prop, idType);
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() { return JsonTypeInfo.As.WRAPPER_ARRAY; }

    @Override
    public WrapperArrayTypeSerializer forProperty(IntrospectionContext prop) {
        // Returns this same instance when prop is identical to the logger field. Otherwise it
        // returns a new serializer that keeps the converter and takes the new prop.
        return (logger == prop) ? this : new WrapperArrayTypeSerializer(converter, prop);
    }

    @Override
    public void writeArrayTypePrefix(Object value, JsonGenerator g, String typeId)
    {
        if (g.x()) {
            if (typeId != null) {
                g.s1(typeId);
            }
        } else {
            g.k1();
            g.p1(typeId);
        }
        // Prefix writers end with an extra k1 and suffix writers end with m1, whichever branch
        // ran.
        g.k1();
    }

    @Override
    public void writeArrayTypeSuffix(Object value, JsonGenerator g, String typeId) {
        if (g.x()) {
            if (typeId != null) {
                g.s1(typeId);
            }
        } else {
            g.k1();
            g.p1(typeId);
        }
        g.m1();
    }

    @Override
    public void writeEmptyArrayPrefix(Object value, JsonGenerator g, String typeId) {
        // When g.x() is true, the empty-array prefix writes nothing. Otherwise writeEmptyArray
        // calls G0 twice.
        if (!g.x()) {
            writeEmptyArray(value, g);
        }
    }

    @Override
    public void writeEmptyObjectPrefix(Object value, JsonGenerator g, String typeId) {
        if (!g.x()) {
            writeEmptyObject(value, g);
        }
    }

    @Override
    public void writeScalarPrefix(Object value, JsonGenerator g)
    {
        String typeId = convert(value);
        if (g.x()) {
            if (typeId != null) {
                g.s1(typeId);
            }
        } else {
            g.k1();
            g.p1(typeId);
        }
        g.k1();
    }

    @Override
    public void writeScalarSuffix(Object value, JsonGenerator g)
    {
        String typeId = convert(value);
        if (g.x()) {
            if (typeId != null) {
                g.s1(typeId);
            }
        } else {
            g.k1();
            g.p1(typeId);
        }
        g.m1();
    }

    @Override
    public void writeScalarValue(Object value, JsonGenerator g)
    {
        String typeId = convert(value);
        if (g.x()) {
            if (typeId != null) {
                g.s1(typeId);
            }
        } else {
            g.k1();
            g.p1(typeId);
        }
    }

    @Override
    public void writeScalarValueAs(Object value, JsonGenerator g, Class<?> clz) {
        // Works like writeScalarValue, except the id comes from convertAs with the given class.
        String typeId = convertAs(value, clz);
        if (g.x()) {
            if (typeId != null) {
                g.s1(typeId);
            }
        } else {
            g.k1();
            g.p1(typeId);
        }
    }

    @Override
    public void writeEmptyArray(Object value, JsonGenerator g) {
        g.G0();
        if (!g.x()) {
            g.G0();
        }
    }

    @Override
    public void writeEmptyObject(Object value, JsonGenerator g) {
        // H0 is followed by G0 only when g.x() is false.
        g.H0();
        if (!g.x()) {
            g.G0();
        }
    }

    @Override
    public void writeEmptyValue(Object value, JsonGenerator g) {
        if (!g.x()) {
            g.G0();
        }
    }

}
