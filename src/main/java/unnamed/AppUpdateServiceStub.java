/*
 * Base for the binder-side UpdateService; asInterface adapts any IBinder to that interface,
 * returning an in-process implementation directly or wrapping a remote binder in an
 * UpdateServiceProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AppUpdateServiceStub extends BinderBase implements UpdateService {

    /**
     * 将 IBinder 转换为 UpdateService：本地实现存在时直接返回，否则返回代理；binder 为 null 时返回 null。
     *
     * @param iBinder 服务的 binder
     * @return 服务接口
     */
    public static UpdateService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        } else {
            IInterface queryInterface = iBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            // A local object that is not an UpdateService is also wrapped in a proxy.
            return queryInterface instanceof UpdateService ? (UpdateService) queryInterface : new UpdateServiceProxy(iBinder);
        }
    }

    protected AppUpdateServiceStub() {
        super(null);
    }
}
