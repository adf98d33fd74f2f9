/*
 * Selects one FontProviderImpl by SDK level when the class loads, and routes typeface creation
 * from font-info entries, resource family XML and font files through it. Results that are not null
 * from the resource paths are stored in a shared 16-capacity TypefaceCache. Their keys come from
 * createCacheKey, and getCachedTypeface reads them back with the same key. createFromFontInfo
 * handles a Family entry by first trying a system family name and otherwise loading through
 * FontFileLoader with a wrapped callback. Any other entry goes to impl as Files.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

public class TypefaceCompat {
    public static FontProviderImpl impl;

    static {
        // Branches are checked from the newest level down, so a Q device gets Api29TypefaceImpl,
        // not Api28. On N and N_MR1, Api24TypefaceImpl is used only when its isSupported check
        // passes; otherwise BaseTypefaceImpl is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            impl = new Api29TypefaceImpl();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            impl = new Api28TypefaceImpl();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            impl = new Api26TypefaceImpl();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Api24TypefaceImpl.isSupported()) {
            impl = new Api24TypefaceImpl();
        } else {
            impl = new BaseTypefaceImpl();
        }
    }

    public static final TypefaceCache<String, Typeface> cache = new TypefaceCache<>(16);

    /**
     * Context is only checked for null and is not otherwise used. i goes to Typeface.create as the
     * style.
     */
    public static Typeface create(Context context, Typeface typeface, int i) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        return Typeface.create(typeface, i);
    }

    public static Typeface createFromFontInfo(Context context, FontRequestResult.Entry fontInfo, Resources resources, int i, int i2, FontCallbacks.FontLoadCallback callback, Handler handler, boolean isBlocking) {
        Typeface result;
        if (fontInfo instanceof FontRequestResult.Family) {
            FontRequestResult.Family family = (FontRequestResult.Family) fontInfo;
            // If the system already has the named family, that typeface is returned at once. The
            // callback is told on the given handler, and nothing is cached.
            Typeface systemFont = createFromSystemFamily(family.getSystemFamilyName());
            if (systemFont != null) {
                if (callback != null) {
                    callback.onFontLoaded(systemFont, handler);
                }
                return systemFont;
            }

            // In blocking mode, the result is stored only when the fetch strategy is 0, and the
            // family's timeout applies. In non-blocking mode, it is stored only when there is no
            // callback, and timeout is -1.
            boolean storeResult = isBlocking ? family.getFetchStrategy() == 0 : callback == null;
            int timeout = isBlocking ? family.getTimeout() : -1;
            Handler callbackHandler = FontCallbacks.FontLoadCallback.getHandler(handler);
            // The adapter accepts a null callback, so the loader can be given it even when the
            // caller passed none.
            FontCallbackAdapter wrappedCallback = new FontCallbackAdapter(callback);
            result = FontFileLoader.loadFont(context, family.getFontInfos(), i2, storeResult, timeout, callbackHandler, wrappedCallback);
        } else {
            // Cast assumes that every entry which is not a Family is a Files entry; any other type
            // fails here with ClassCastException.
            result = impl.createFromFontInfo(context, (FontRequestResult.Files) fontInfo, resources, i2);
            if (callback != null) {
                if (result != null) {
                    callback.onFontLoaded(result, handler);
                } else {
                    // A null result from impl is reported to the callback with code -3.
                    callback.onFailed(-3, handler);
                }
            }
        }
        // Only non-null typefaces are cached, under the package, i and i2 key, so a failed load
        // can be retried later.
        if (result != null) {
            cache.put(createCacheKey(resources, i, i2), result);
        }
        return result;
    }

    public static Typeface createFromResourcesFamilyXml(Context context, Resources resources, int i, String str, int i2) {
        Typeface result = impl.createFromResourcesFamilyXml(context, resources, i, str, i2);
        if (result != null) {
            String cacheKey = createCacheKey(resources, i, i2);
            cache.put(cacheKey, result);
        }
        return result;
    }

    public static Typeface createFromSystemFamily(String str) {
        if (str == null || str.isEmpty()) {
            return null;
        }
        // A name the system does not know yields the default typeface, which is why the result is
        // compared with Typeface.DEFAULT at style 0.
        Typeface create = Typeface.create(str, 0);
        Typeface create2 = Typeface.create(Typeface.DEFAULT, 0);
        // A family name the system does not know falls back to the default typeface
        if (create == null || create.equals(create2)) {
            return null;
        }
        return create;
    }

    public static Typeface createFromFontInfoFiles(Context context, CancellationSignal cancellationSignal, FontFileLoader.FontInfo[] fontInfoArr, int i) {
        return impl.createFromFontInfoFiles(context, cancellationSignal, fontInfoArr, i);
    }

    /**
     * Builds the key from the package that owns resource id i, then i and i2. For example, package
     * "app", id 2131296256 and style 1 give "app-2131296256-1". i must be a valid resource id, or
     * getResourcePackageName throws.
     */
    public static String createCacheKey(Resources resources, int i, int i2) {
        return resources.getResourcePackageName(i) + "-" + i + "-" + i2;
    }

    public static Typeface getCachedTypeface(Resources resources, int i, int i2) {
        String cacheKey = createCacheKey(resources, i, i2);
        return cache.get(cacheKey);
    }

    /**
     * Adapts FontFileLoader.Callback to a FontLoadCallback: failure goes to onFontRetrievalFailed
     * and success to onFontRetrieved. With a null callback, both methods do nothing.
     */
    public static class FontCallbackAdapter extends FontFileLoader.Callback {

        public FontCallbacks.FontLoadCallback callback;

        public FontCallbackAdapter(FontCallbacks.FontLoadCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onFailed(int result) {
            if (callback != null)
                callback.onFontRetrievalFailed(result);
        }

        @Override
        public void onFontLoaded(Typeface font) {
            if (callback != null)
                callback.onFontRetrieved(font);
        }
    }
}
