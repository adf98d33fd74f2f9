/*
 * getBytes returns the whole array kept here; an input shorter than 25 bytes gives the parent a
 * zero-padded 25-byte copy.
 */
package unnamed;

import java.util.Arrays;

public final class TruncatedByteArray extends AbstractByteArrayHolder {
    /** 完整的原数组；父类只拿到前 25 字节的副本。 */
    public final byte[] bytes;

    public TruncatedByteArray(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return bytes;
    }
}
