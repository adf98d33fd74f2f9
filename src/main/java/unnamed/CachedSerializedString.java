/*
 * Wraps a non-null string and caches three encoded forms of it: quoted chars, quoted UTF-8 bytes
 * and plain UTF-8 bytes. Each form is computed through StringEncoder the first time it is asked
 * for. Equality, hash code and toString all depend on the wrapped string alone. Java serialization
 * writes only that string. readObject parks it in a transient field, and readResolve then returns
 * a fresh instance built from it, so every cache starts empty after deserialization.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CachedSerializedString implements SerializableText, Serializable
{
    private static final long serialVersionUID = 1L;

    public final String value;
    /**
     * value is final and cannot be assigned in readObject, so the string read there waits here
     * until readResolve builds the replacement; it is null on instances made by the constructor.
     */
    public transient String deserializedValue;

    /**
     * These caches are null until first requested. They are not transient, but writeObject writes
     * only the string, so they never travel through serialization.
     */
    public char[] quotedChars;
    public byte[] quotedUtf8Bytes;
    public byte[] utf8Bytes;

    public CachedSerializedString(String v) {
        if (v == null) {
            throw new IllegalStateException("Null String illegal for SerializedString");
        }
        this.value = v;
    }

    @Override
    public final char[] asQuotedChars() {
        char[] result = quotedChars;
        // The check and the store are not locked, so concurrent callers may each compute the array
        // and the last store wins. The cached array itself is returned, so callers must not modify
        // it.
        if (result == null) {
            result = StringEncoder.getInstance().quoteAsChars(value);
            quotedChars = result;
        }
        return result;
    }

    @Override
    public final byte[] asUtf8Bytes() {
        byte[] result = utf8Bytes;
        if (result == null) {
            result = StringEncoder.getInstance().encodeAsUtf8(value);
            utf8Bytes = result;
        }
        return result;
    }

    // returns the number of bytes written, or -1 if they do not fit
    @Override
    public int appendUtf8(byte[] result, int offset) {
        byte[] bytes = utf8Bytes;
        if (bytes == null) utf8Bytes = bytes = StringEncoder.getInstance().encodeAsUtf8(value);
        final int len = bytes.length;
        // Example: offset 8 with a 5-byte encoding and a 12-byte buffer gives 13 > 12, so -1 is
        // returned and nothing is copied; the UTF-8 cache is filled either way.
        if ((offset + len) > result.length) {
            return -1;
        }
        System.arraycopy(bytes, 0, result, offset, len);
        return len;
    }

    @Override
    public final byte[] asQuotedUtf8()
    {
        byte[] result = quotedUtf8Bytes;
        if (result == null) {
            result = StringEncoder.getInstance().quoteAsUtf8(value);
            quotedUtf8Bytes = result;
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // Classes must match exactly, so a subclass instance holding the same string is not equal.
        if (o == null || o.getClass() != getClass()) return false;
        CachedSerializedString other = (CachedSerializedString) o;
        return value.equals(other.value);
    }

    @Override
    public final int hashCode() { return value.hashCode(); }

    @Override
    public final String toString() { return value; }

    private void readObject(ObjectInputStream in) throws IOException {
        // Reads back the single modified-UTF-8 string that writeObject wrote; without
        // defaultReadObject, no other field is restored.
        deserializedValue = in.readUTF();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeUTF(value);
    }

    public Object readResolve() {
        // The deserialized object still has a null final value, so it is replaced by an instance
        // that goes through the constructor.
        return new CachedSerializedString(deserializedValue);
    }

    @Override
    public final String getValue() { return value; }
}
