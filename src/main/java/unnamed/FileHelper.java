/*
 * Offers static download entry points that each hand off to a new FileDownloader. It also declares
 * the callback and storage interfaces used around downloads.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class FileHelper {

    /**
     * 回调接口
     */
    public interface TaskCallback {
        void onSuccess();
        void onError(Throwable throwable);
    }

    /**
     * 字符串回调接口
     */
    public interface StringCallback {
        void onResult(String result);
    }

    public interface ExtractCallback {
        void onExtracted(Context context, String[] sources, String destination, File targetFile, FileDownloader downloader);
    }

    public interface StorageAccess {
        void put(String value);
        String get(String key);
        String[] keys();
        void remove(String name);
        String getBackup(String key);
    }

    public static void download(Context context, String url) {
        // Passes no folder and no callback, so nothing reports success or failure back to the
        // caller through this path.
        downloadWithCallback(context, url, null, null);
    }

    public static void downloadWithCallback(Context context, String url, String folder, TaskCallback callback) {
        // Each call creates its own FileDownloader instance.
        new FileDownloader().start(context, url, folder, callback);
    }
}
