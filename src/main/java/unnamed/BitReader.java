package unnamed;

/**
 * Reads fields off the front of a hex string. Widths are in hex characters, two per byte, e.g.
 * "8E42" read as one 4-wide field gives 0x8E42.
 */
public class BitReader {
    public final String data;
    public int position = 0;

    public BitReader(String data) {
        this.data = data;
    }

    /**
     * The next width characters as they stand.
     */
    public String readString(int width) {
        String field = data.substring(position, position + width);
        position += width;
        return field;
    }

    /**
     * The next width characters as a hex number.
     */
    public int readInt(int width) {
        return Integer.parseUnsignedInt(readString(width), 16);
    }

    public int readHex(int width) {
        return readInt(width);
    }

    public int read(int width) {
        return readInt(width);
    }

    public int remaining() {
        return data.length() - position;
    }
}
