/*
 * Maps between short native library names and platform file names, and reports the device ABIs. It
 * loads libraries through System, either by full path or by short name.
 */
package unnamed;

import android.os.Build;

public final class NativeLibraryCallbacks implements FileHelper.StorageAccess {

    @Override
    public String[] keys() {
        String[] strArr = Build.SUPPORTED_ABIS;
        // Falls back to the older CPU_ABI fields only when SUPPORTED_ABIS is empty.
        if (strArr.length > 0) {
            return strArr;
        }
        String str = Build.CPU_ABI2;
        if (!StringUtils.isEmpty(str)) {
            return new String[]{Build.CPU_ABI, str};
        }
        return new String[]{Build.CPU_ABI};
    }

    @Override
    public String get(String str) {
        if (!str.startsWith("lib") || !str.endsWith(".so")) {
            return System.mapLibraryName(str);
        }
        return str;
    }

    // Strips the "lib" prefix and ".so" suffix.
    @Override
    public String getBackup(String str) {
        // Example: "libfoo.so" gives "foo". Names shorter than six characters throw.
        return str.substring(3, str.length() - 3);
    }

    @Override
    public void put(String str) {
        System.load(str);
    }

    @Override
    public void remove(String str) {
        System.loadLibrary(str);
    }
}
