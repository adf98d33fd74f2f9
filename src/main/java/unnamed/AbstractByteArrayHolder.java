/*
 * Holds a fixed 25-byte binary key and gives it value semantics. The constructor checks the length
 * and caches Arrays.hashCode of the bytes, and both hashCode and getCachedHash return that cached
 * value. Equality works through the BinaryKeyInterface contract rather than the concrete class: it
 * compares cached hashes first, then unwraps the other key's ObjectHandle into a byte array and
 * compares it element by element with getBytes(). Subclasses supply getBytes(), which must return
 * the bytes given to the constructor, or hash and equality will disagree.
 */
package unnamed;

import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * 抽象的二进制键持有者。
 */
public abstract class AbstractByteArrayHolder extends AbstractBinaryKey
{
    /**
     * 缓存的哈希值。
     */
    public final int cachedHash;

    /**
     * 创建一个新的二进制键持有者实例。
     *
     * @param keyBytes 二进制键，长度必须为 25。
     *
     * @see #getBytes()
     */
    public AbstractByteArrayHolder(byte[] keyBytes)
    {
        // Rejects any key whose length is not exactly 25; a null array fails on the length read
        // before the check runs.
        ArgumentChecks.check(keyBytes.length == 25);
        // The hash is computed once from the constructor's array, so later changes to those bytes
        // are not reflected in hashCode.
        cachedHash = Arrays.hashCode(keyBytes);
    }

    /**
     * 返回对应字符串的二进制数据。
     *
     * @param s 要获取二进制数据的字符串。
     * @return 对应字符串的二进制数据。
     *
     * @throws AssertionError 如果字符编码不支持 ISO-8859-1，则引发异常。
     */
    public static byte[] toIso88591Bytes(String s)
    {
        try
        {
            return s.getBytes("ISO-8859-1");
        }
        catch (UnsupportedEncodingException uee)
        {
            // Java platforms are required to support ISO-8859-1, so this branch is not expected to
            // run; it turns the checked exception into an unchecked error.
            throw new AssertionError(uee);
        }
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == null || !(o instanceof BinaryKeyInterface))
        {
            return false;
        }

        // Any RemoteException raised while querying or unwrapping the other key makes the two
        // objects compare unequal.
        try
        {
            BinaryKeyInterface other = (BinaryKeyInterface) o;
            // The cheap hash comparison runs first, because differing hashes already prove the
            // keys differ without unwrapping any bytes.
            if (other.getCachedHash() != cachedHash)
            {
                return false;
            }

            ObjectHandle otherWrapper = other.getObjectWrapper();
            if (otherWrapper == null)
            {
                return false;
            }

            byte[] otherBytes = (byte[]) BinaryWrapperUtil.unwrap(otherWrapper);
            return Arrays.equals(getBytes(), otherBytes);
        }
        catch (RemoteException e)
        {
            return false;
        }
    }

    /**
     * {@inheritDoc }
     *
     * @return 二进制键包装器。
     */
    @Override
    public final ObjectHandle getObjectWrapper()
    {
        return BinaryWrapperUtil.wrap(getBytes());
    }

    /**
     * {@inheritDoc }
     *
     * @return 二进制键的哈希值。
     */
    @Override
    public final int getCachedHash()
    {
        return cachedHash;
    }

    /**
     * 返回此实例二进制键的字节数组。
     *
     * @return 二进制键的字节数组。
     */
    public abstract byte[] getBytes();

    /**
     * 返回此二进制键持有者实例的哈希值。
     *
     * @return 二进制键持有者实例的哈希值。
     */
    @Override
    public final int hashCode()
    {
        return cachedHash;
    }
}
