/*
 * Formats a value either to a Writer or to a String.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

public interface ValueFormatter {

    void writeValue(Object names, Writer writer) throws IOException;

    public String stringify(Object names);
}
