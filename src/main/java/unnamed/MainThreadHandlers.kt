/*
 * Builds Android Handlers that may post asynchronous messages, and a shared main-looper dispatcher
 * from one. On API 28 and later, createHandler calls Handler.createAsync through reflection; below
 * that it uses the three-argument constructor with an async flag. mainHandler wraps an async main
 * handler in DererredHandler and is null if any step throws.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

fun createHandler(looper: Looper, async: Boolean): Handler {
    if (!async) {
        return Handler(looper)
    }
    if (Build.VERSION.SDK_INT >= 28) {
        val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        return createAsync.invoke(null, looper) as Handler
    }
    var ctor: Constructor<Handler>
    try {
        ctor = Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        )
    } catch (e: NoSuchMethodException) {
        // Without that constructor, a plain synchronous Handler is returned.
        return Handler(looper)
    }
    // The true argument asks for asynchronous messages; no callback is passed.
    return ctor.newInstance(looper, null, true)
}

@Volatile
private var choreographer: Choreographer? = null

@JvmField
val mainHandler: HandlerBackedDispatcher? =
    runCatching { DererredHandler(createHandler(Looper.getMainLooper(), true)) }.getOrNull()
