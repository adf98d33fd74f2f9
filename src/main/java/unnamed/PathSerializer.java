/*
 * Writes a `Path` as the string form of its URI. `toUri` yields an absolute URI, so a relative
 * path is resolved first.
 */
package unnamed;

import java.nio.file.Path;

public class PathSerializer extends ScalarSerializer<Path>
{
    private static final long serialVersionUID = 1L;

    public PathSerializer() {
        super(Path.class);
    }

    @Override
    public void serialize(Path value, OutputWriter g, SerializationProvider provider)
    {
        g.writeString(value.toUri().toString());
    }
}
