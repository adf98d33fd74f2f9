/*
 * Wraps a byte array, length-checked against 32, and renders it through a hex encoder.
 */
package unnamed;

public class FixedBytes {
    public byte[] bytes;

    public FixedBytes(byte[] bytes) {
        ByteChecks.checkLength(bytes, 32);
        this.bytes = bytes;
    }

    @Override
    public String toString() {
        return Hex.DEFAULT.encode(bytes);
    }
}
