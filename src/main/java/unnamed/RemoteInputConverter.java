package unnamed;

import android.app.RemoteInput;

/**
 * {@link android.app.RemoteInput} 和 {@link RemoteInputConverter} 转换器。
 */
public final class RemoteInputConverter
{
    /**
     * 将 RemoteInputConverter 对象转换为 RemoteInput 对象；此处总是抛出 NullPointerException。
     *
     * @param input 要转换的 RemoteInputConverter 对象。
     *
     * @return 不会正常返回。
     */
    public static RemoteInput toRemoteInput(final RemoteInputConverter input)
    {
        // Every call throws NullPointerException.
        throw null;
    }

    /**
     * 将 RemoteInputConverter 对象数组转换为 RemoteInput 对象数组。
     *
     * @param inputs 要转换的 RemoteInputConverter 对象数组。
     *
     * @return 转换后的 RemoteInput 对象数组；inputs 为 null 时返回 null。
     */
    public static RemoteInput[] toRemoteInputs(final RemoteInputConverter[] inputs)
    {
        // A null array gives null and an empty array gives an empty array.
        if (inputs == null)
        {
            return null;
        }

        final RemoteInput[] actualInputs = new RemoteInput[inputs.length];

        for (int i = 0, l = inputs.length; i < l; i++)
        {
            final RemoteInputConverter input = inputs[i];

            // Throws on the first element, so a non-empty array never returns normally.
            actualInputs[i] = toRemoteInput(input);
        }

        return actualInputs;
    }
}
