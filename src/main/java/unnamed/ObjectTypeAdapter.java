/*
 * Gson adapter for values declared as plain Object. Reading builds Lists, insertion-ordered maps,
 * Strings, Booleans and null from the JSON tokens, recursing for nested values, with numbers
 * produced by the configured ToNumberStrategy. Writing hands the value to the adapter Gson finds
 * for its runtime class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends TypeAdapter<Object> {
    private final Gson gson;
    private final ToNumberStrategy toNumberStrategy;

    public ObjectTypeAdapter(Gson gson, ToNumberStrategy toNumberStrategy) {
        this.gson = gson;
        this.toNumberStrategy = toNumberStrategy;
    }

    public static TypeAdapterFactory newFactory(final ToNumberStrategy toNumberStrategy) {
        return new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                if (type.getRawType() == Object.class) {
                    return (TypeAdapter<T>) new ObjectTypeAdapter(gson, toNumberStrategy);
                }
                // Returning null lets Gson try its next factory for any type other than Object
                // itself.
                return null;
            }
        };
    }

    public static TypeAdapterFactory getFactory(ToNumberStrategy toNumberStrategy) {
        // The DOUBLE policy reuses the shared FACTORY instead of building a new one.
        return toNumberStrategy == ToNumberPolicy.DOUBLE ? FACTORY : newFactory(toNumberStrategy);
    }

    @Override public Object read(JsonReader in) {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<Object>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedTreeMap<String, Object>();
                in.beginObject();
                while (in.hasNext()) {
                    // Each value is read by a recursive call, so nested arrays and objects become
                    // nested lists and maps.
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                return toNumberStrategy.readNumber(in);
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                // Reached for tokens such as END_DOCUMENT or a stray END_ARRAY, which cannot start
                // a value.
                throw new IllegalStateException();
        }
    }

    @Override public void write(JsonWriter out, Object value) {
        if (value == null) {
            out.nullValue();
            return;
        }
        TypeAdapter typeAdapter = gson.getAdapter(value.getClass());
        // A bare new Object() resolves back to this adapter; writing {} here keeps write from
        // calling itself forever.
        if (typeAdapter instanceof ObjectTypeAdapter) {
            out.beginObject();
            out.endObject();
            return;
        }
        typeAdapter.write(out, value);
    }

    public static final TypeAdapterFactory FACTORY = newFactory(ToNumberPolicy.DOUBLE);
}
