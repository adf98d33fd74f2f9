/*
 * Process-wide holder for a lazily created ServiceConnectionManager and an optional background
 * HandlerThread, both guarded by one static lock. getInstance builds the manager once, using the
 * application context and either the handler thread's looper or the caller's main looper. Which
 * looper is used depends on useHandlerThread at that first call. Subclasses implement binding and
 * unbinding; unbindByName packs the names, level and flag into a ConnectionArgs and calls
 * unbindService.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

/**
 * 管理服务连接的单例对象。
 */
public abstract class ConnectionBinder
{
    /**
     * 连接处理线程。
     */
    public static HandlerThread handlerThread;

    /**
     * 连接绑定实例。
     */
    public static ServiceConnectionManager instance;

    /**
     * 指示是否使用连接处理线程的 Looper。
     */
    public static boolean useHandlerThread;

    public static int CLIENT_VERSION = 4225;

    /**
     * 同步锁。
     */
    public static final Object lock = new Object();

    /**
     * 获取服务连接管理器实例。
     */
    public static ConnectionBinder getInstance(Context context)
    {
        // Creation happens under the lock, so only the first caller's context and the value of
        // useHandlerThread at that moment decide which looper the single instance uses.
        synchronized (lock)
        {
            if (instance == null)
            {
                instance = new ServiceConnectionManager(context.getApplicationContext(),
                        (useHandlerThread ? getHandlerThread().getLooper() : context.getMainLooper()));
            }
        }

        return instance;
    }

    /**
     * 获取连接处理线程实例，必要时创建并启动。
     *
     * @return 连接处理线程实例。
     */
    public static HandlerThread getHandlerThread()
    {
        // getInstance calls this while already holding lock; Java monitors are reentrant, so the
        // nested synchronized block does not block.
        synchronized (lock)
        {
            HandlerThread handlerThreadRef = handlerThread;
            if (handlerThreadRef != null)
            {
                return handlerThreadRef;
            }

            // The thread is created and started only once, and every later call returns the same
            // started thread.
            handlerThread = (handlerThreadRef = new HandlerThread("GoogleApiHandler", 9));
            handlerThread.start();

            return handlerThreadRef;
        }
    }

    /**
     * 返回客户端版本。
     *
     * @return 客户端版本。
     */
    public static int getClientVersion()
    {
        return CLIENT_VERSION;
    }

    public abstract boolean bindService(ConnectionArgs key, ServiceConnection connection, String tag, Executor executor);

    public abstract void unbindService(ConnectionArgs key, ServiceConnection connection, String tag);

    public final void unbindByName(String packageName, String className, final int level, ServiceConnection connection, String tag, boolean explicit)
    {
        unbindService(new ConnectionArgs(packageName, className, level, explicit), connection, tag);
    }
}
