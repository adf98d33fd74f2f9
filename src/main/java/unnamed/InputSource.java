/*
 * A one-shot chunk source: next hands out the wrapped chunk once and returns null afterwards.
 * close drops the chunk and marks the source exhausted.
 */
package unnamed;

public class InputSource implements ChunkSource
{
    public Chunk source;
    public boolean exhausted;

    public InputSource(byte[] data) {
        this(data, 0, data.length);
    }

    public InputSource(byte[] array, int offset, int len)
    {
        this(Chunk.wrap(Checks.checkNotNull(array, "input array is null"), offset, len));
    }

    public InputSource(Chunk source) {
        this.source = source;
        // A null chunk starts out exhausted, so next returns null at once.
        if (source == null) {
            exhausted = true;
        } else {
            exhausted = false;
        }
    }

    @Override
    public void close() {
        source = null;
        exhausted = true;
    }

    @Override
    public Chunk next() {
        if (exhausted)
            return null;
        exhausted = true;
        return source;
    }

}
