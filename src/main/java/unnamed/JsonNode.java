package unnamed;

import java.io.IOException;
import java.io.StringWriter;

/**
 * A Json Element.
 *
 */
public abstract class JsonNode {

  /**
   * @return True if the element is a {@link JsonNull}.
   */
  public boolean isJsonNull() {
    return this instanceof JsonNull;
  }

  /**
   * Provides check for verifying if this element is a Json primitive or not.
   *
   * @return True if this element is of type {@link JsonPrimitive}, false otherwise.
   */
  public boolean isJsonPrimitive() {
    return this instanceof JsonPrimitive;
  }

  /**
   * Convenience method to get this element as a {@link JsonPrimitive}.
   *
   *
   * @return get this element as a {@link JsonPrimitive}.
   *
   * @throws IllegalStateException if this element is not a Json primitive.
   */
  public JsonPrimitive getAsJsonPrimitive() {
    if (isJsonPrimitive()) {
      return (JsonPrimitive) this;
    }
    // The message embeds toString, which serializes the whole element.
    throw new IllegalStateException("Not a JSON Primitive: " + this);
  }

  /**
   * Provides check for verifying if this element is a Json array or not.
   *
   * @return True if this element is of type {@link JsonArray}, false otherwise.
   */
  public boolean isJsonArray() {
    return this instanceof JsonArray;
  }

  /**
   * Convenience method to get this element as a Json array.
   *
   * @return get this element as a {@link JsonArray}.
   *
   * @throws IllegalStateException if this element is not a Json array.
   */
  public JsonArray getAsJsonArray() {
    if (isJsonArray()) {
      return (JsonArray) this;
    }
    // The message embeds toString, which serializes the whole element.
    throw new IllegalStateException("Not a JSON Array: " + this);
  }

  /**
   * Provides check for verifying if this element is a Json object or not.
   *
   * @return True if this element is of type {@link JsonObject}, false otherwise.
   */
  public boolean isJsonObject() {
    return this instanceof JsonObject;
  }

  /**
   * Convenience method to get this element as a {@link JsonObject}.
   *
   *
   * @return get this element as a {@link JsonObject}.
   *
   * @throws IllegalStateException if this element is not a Json object.
   */
  public JsonObject getAsJsonObject() {
    if (isJsonObject()) {
      return (JsonObject) this;
    }
    // The message embeds toString, which serializes the whole element.
    throw new IllegalStateException("Not a JSON Object: " + this);
  }

  /**
   * Returns a string representation of this element.
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    try {
      StringWriter stringWriter = new StringWriter();
      JsonWriter writer = new JsonWriter(stringWriter);
      // Lenient mode keeps the writer from rejecting values that strict mode refuses.
      writer.setLenient(true);
      Streams.write(this, writer);
      return stringWriter.toString();
    } catch (IOException e) {
      // StringWriter never throws IOException, so this path is treated as unreachable.
      throw new AssertionError(e);
    }
  }
}
