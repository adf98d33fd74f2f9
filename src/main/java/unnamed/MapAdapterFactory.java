/*
 * Converts Map values to and from JSON for a Gson instance. create accepts only types whose raw
 * class is a Map, resolves the key and value types, gets an adapter for each from Gson and a map
 * constructor from the held ConstructorConstructor, and builds a MapAdapter from them. When
 * writing, MapAdapter emits a JSON object whose property names are the keys as strings. With
 * complex key serialization on, if any key serializes to a JSON array or object, it emits an array
 * of [key, value] pairs instead. When reading, it accepts either form.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MapAdapterFactory implements TypeAdapterFactory {

    /**
     * Despite its name, this holds the ConstructorConstructor that create asks for a constructor
     * of each requested map type.
     */
    public final ConstructorConstructor gson;
    /**
     * When false, each key is written with String.valueOf(key). When true, each key is first
     * turned into a JSON tree by the key adapter, and that tree decides between object and
     * pair-array output.
     */
    public final boolean complexMapKeySerialization;

    public MapAdapterFactory(ConstructorConstructor gson, boolean complexMapKeySerialization) {
        this.gson = gson;
        this.complexMapKeySerialization = complexMapKeySerialization;
    }

    /**
     * One adapter per concrete map type, holding the wrapped key and value adapters plus the
     * constructor for that map type.
     */
    public final class MapAdapter<K, V> extends TypeAdapter<Map<K, V>> {

        public final TypeAdapter<K> keyAdapter;
        public final TypeAdapter<V> valueAdapter;
        /**
         * Called once per read to get a new empty map to fill.
         */
        public final ObjectConstructor<? extends Map<K, V>> constructor;

        public MapAdapter(Gson gson, Type keyType, TypeAdapter<K> keyAdapter, Type valueType, TypeAdapter<V> valueAdapter, ObjectConstructor<? extends Map<K, V>> constructor) {
            // Each adapter is wrapped together with its declared type, and the wrappers replace
            // the adapters that were passed in for all later reads and writes.
            this.keyAdapter = new TypeAdapterRuntimeTypeWrapper<>(gson, keyAdapter, keyType);
            this.valueAdapter = new TypeAdapterRuntimeTypeWrapper<>(gson, valueAdapter, valueType);
            this.constructor = constructor;
        }

        /**
         * Used only when no key turned into an array or object. Numbers become String.valueOf of
         * the Number, booleans "true" or "false", strings their raw text, and JSON null the
         * literal "null". For example, a key tree holding the number 3 becomes the property name
         * "3". An array or object key reaching here raises AssertionError.
         */
        public final String keyToString(JsonElement jsonNode) {
            if(jsonNode.isJsonPrimitive()) {
                JsonPrimitive jsonPrimitive = jsonNode.getAsJsonPrimitive();
                if(jsonPrimitive.isNumber()) {
                    return String.valueOf(jsonPrimitive.getAsNumber());
                }

                if(jsonPrimitive.isBoolean()) {
                    return Boolean.toString(jsonPrimitive.getAsBoolean());
                }

                if(jsonPrimitive.isString()) {
                    return jsonPrimitive.getAsString();
                }

                throw new AssertionError();
            }

            if(!jsonNode.isJsonNull()) {
                throw new AssertionError();
            }

            return "null";
        }

        @Override
        public Map<K, V> read(JsonReader jsonReader) {
            // The token is peeked, not consumed, so the branches below can still call beginArray
            // or beginObject on it.
            JsonToken token = jsonReader.peek();
            if(token == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            // A JSON null yields a null map. Any other start token gets a new map from the
            // constructor.
            Map map = this.constructor.construct();
            Object key;
            // Array form: each entry is a two-element array [key, value], the shape write produces
            // for complex keys.
            if(token == JsonToken.BEGIN_ARRAY) {
                jsonReader.beginArray();

                while(jsonReader.hasNext()) {
                    jsonReader.beginArray();
                    key = this.keyAdapter.read(jsonReader);
                    // put returns the earlier value when the key was already present, so a
                    // repeated key fails the whole read instead of overwriting.
                    if(map.put(key, this.valueAdapter.read(jsonReader)) != null) {
                        throw new JsonSyntaxException((new StringBuilder()).append("duplicate key: ").append(key).toString());
                    }

                    jsonReader.endArray();
                }

                jsonReader.endArray();
            } else {
                // Any token other than NULL or BEGIN_ARRAY is read as an object, and beginObject
                // will reject anything else.
                jsonReader.beginObject();

                while(jsonReader.hasNext()) {
                    // Turns the pending property name into a value token, so the key adapter can
                    // parse it like any JSON value. For example, an Integer key adapter can read
                    // the name "42".
                    JsonReaderInternalAccess.INSTANCE.promoteNameToValue(jsonReader);
                    key = this.keyAdapter.read(jsonReader);
                    if(map.put(key, this.valueAdapter.read(jsonReader)) != null) {
                        throw new JsonSyntaxException((new StringBuilder()).append("duplicate key: ").append(key).toString());
                    }
                }

                jsonReader.endObject();
            }

            return map;
        }

        @Override
        public void write(JsonWriter jsonWriter, Map<K, V> map) {
            // A null map is written as JSON null, the counterpart of the NULL branch in read.
            if(map == null) {
                jsonWriter.nullValue();
            } else if(!MapAdapterFactory.this.complexMapKeySerialization) {
                jsonWriter.beginObject();
                Iterator<Map.Entry<K, V>> entries = map.entrySet().iterator();

                while(entries.hasNext()) {
                    Map.Entry<K, V> entry = entries.next();
                    // Keys are stringified directly and the key adapter is not used. A null key
                    // becomes the name "null".
                    jsonWriter.name(String.valueOf(entry.getKey()));
                    this.valueAdapter.write(jsonWriter, entry.getValue());
                }

                jsonWriter.endObject();
            } else {
                // Keys and values are collected in two lists with matching indexes. All keys must
                // be converted before anything is written, because one array or object key changes
                // the output shape for every entry.
                List<JsonElement> keys = new ArrayList<>(map.size());
                List<V> values = new ArrayList<>(map.size());
                boolean hasComplexKeys = false;
                Iterator<Map.Entry<K, V>> entries = map.entrySet().iterator();

                while(entries.hasNext()) {
                    Map.Entry<K, V> entry = entries.next();
                    JsonElement keyElement = this.keyAdapter.toJsonTree(entry.getKey());
                    keys.add(keyElement);
                    values.add(entry.getValue());
                    // Stays true once any key is an array or object. For example, a key that
                    // serializes to {"x":1} switches the whole map to [[{"x":1}, value], ...].
                    hasComplexKeys |= keyElement.isJsonArray() || keyElement.isJsonObject();
                }

                int index;
                if(hasComplexKeys) {
                    jsonWriter.beginArray();
                    index = 0;

                    for(int size = keys.size(); index < size; ++index) {
                        jsonWriter.beginArray();
                        // The key was already converted to a tree, so the tree is streamed as-is
                        // and the key adapter is not called again.
                        Streams.write((JsonElement)keys.get(index), jsonWriter);
                        this.valueAdapter.write(jsonWriter, values.get(index));
                        jsonWriter.endArray();
                    }

                    jsonWriter.endArray();
                } else {
                    jsonWriter.beginObject();
                    index = 0;

                    for(int size = keys.size(); index < size; ++index) {
                        // Every key here is a primitive or JSON null, which keyToString can turn
                        // into a property name.
                        jsonWriter.name(this.keyToString((JsonElement)keys.get(index)));
                        this.valueAdapter.write(jsonWriter, values.get(index));
                    }

                    jsonWriter.endObject();
                }
            }

        }
    }

    /**
     * For a primitive or boxed boolean key type this returns TypeAdapters.f. Every other type gets
     * the adapter Gson looks up for it.
     */
    public final TypeAdapter<?> createValueAdapterOrNull(Gson gson, Type type) {
        return type != Boolean.TYPE && type != Boolean.class?gson.getAdapter(TypeToken.get(type)):TypeAdapters.f;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Type mapType = type.getType();
        // Returning null for non-Map types lets Gson try its other factories.
        if(!Map.class.isAssignableFrom(type.getRawType())) {
            return null;
        } else {
            // The array holds the key type at index 0 and the value type at index 1.
            Type[] keyAndValueTypes = $Gson$Types.getMapKeyAndValueTypes(mapType, $Gson$Types.getRawType(mapType));
            TypeAdapter<?> keyAdapter = this.createValueAdapterOrNull(gson, keyAndValueTypes[0]);
            // Value types always use Gson's own adapter. Only the key type has the boolean special
            // case.
            TypeAdapter valueAdapter = gson.getAdapter(TypeToken.get(keyAndValueTypes[1]));
            ObjectConstructor constructor = this.gson.get(type);
            return new MapAdapter(gson, keyAndValueTypes[0], keyAdapter, keyAndValueTypes[1], valueAdapter, constructor);
        }
    }

}
