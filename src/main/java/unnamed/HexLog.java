/*
 * Static helpers that turn bytes into lowercase hex and back. They also write to the Android log
 * at a level chosen by a one-letter code, gated by a global switch.
 */
package unnamed;

import android.util.Log;

public class HexLog {

    /**
     * Gates only `log()`; the hex conversions ignore it.
     */
    public static boolean enabled = true;

    public static String toHex(byte[] content) {
        StringBuilder builder = new StringBuilder("");

        if (content != null && content.length > 0) {

            for (int i = 0; i < content.length; ++i) {

                //Byte's range is -128 to 127. Converts byte to 'unsigned byte' integer
                //Keeps the lowest 8 bits
                int b = 0xff & content[i];

                if (Integer.toHexString(b).length() < 2) {
                    builder.append(0); // pads a zero before b.toHexString
                }
                // `toHexString` gives lowercase digits. For example, byte -1 becomes 255 and then
                // "ff", while byte 10 becomes "a" and is padded to "0a".
                builder.append(Integer.toHexString(b));
            }
            //return the builder string as a whole
            return builder.toString();
        }
        // Null and zero-length input both give null, not an empty string.
        return null;
    }

    public static byte[] fromHex(String hex) {
        char[] hexData = hex.toCharArray();
        // Each character pair becomes one byte. With an odd length the last character is dropped,
        // and a null string throws `NullPointerException`.
        int length = hexData.length / 2;
        byte[] data = new byte[length];
        for (int i = 0; i < length; i++) {
            int a = Character.digit(hexData[i * 2], 16);
            int b = Character.digit(hexData[i * 2 + 1], 16);
            // Example: "ff" gives a=15 and b=15, so 15<<4|15 = 255, which is shifted to -1 to fit
            // a signed byte.
            int value = a << 4 | b;
            if (value > 127) {
                value -= 256;
            }
            data[i] = (byte) value;
        }
        return data;
    }

    public static void log(String level, String label, String content) {
        // Any level other than "i", "d" or "e" leaves priority at 0, which is none of the `Log`
        // constants. A null level throws `NullPointerException`.
        int priority = 0;

        if (level.equals("i")) priority = Log.INFO;
        else if (level.equals("d")) priority = Log.DEBUG;
        else if (level.equals("e")) priority = Log.ERROR;

        if (enabled) {
            Log.println(priority, label, content);
        }
    }

    public static void setEnabled(boolean newStatus) {
        enabled = newStatus;
    }

}
