package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.io.Reader;

/** Response body carrying the wait time before the next request. */
@AutoValue
public abstract class WaitTimeResponse {

  /** Milliseconds to wait before the next request. */
  public abstract long nextRequestWaitMillis();

  /**
   * Every instance goes through here, so the AutoValue class stays an internal detail of this
   * type.
   */
  public static WaitTimeResponse create(long nextRequestWaitMillis) {
    return new AutoValue_WaitTimeResponse(nextRequestWaitMillis);
  }

  /** Create a {@link WaitTimeResponse} out of a {@link Reader}. */
  public static WaitTimeResponse fromReader(Reader reader) throws IOException {
    JsonReader jsonReader = new JsonReader(reader);
    try {
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();

        // Parsing stops at the first matching field, so any fields that follow are never read.
        if (name.equals("nextRequestWaitMillis")) {
          // The value may be sent either as a string or as a number.
          long value = jsonReader.peek() == JsonToken.STRING
                  ? Long.parseLong(jsonReader.nextString())
                  : jsonReader.nextLong();
          return create(value);
        } else {
          // Skip any other fields - they're not the ones we asked for.
          jsonReader.skipValue();
        }
      }
      // Reached for an empty object or one without the field.
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    } finally {
      // Runs on every exit path, including the early return above.
      jsonReader.close();
    }
  }
}
