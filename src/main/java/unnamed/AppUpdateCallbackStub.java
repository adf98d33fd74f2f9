/*
 * Handles incoming binder transactions for the update-service callback: codes 2 and 3 each read a
 * Bundle from the parcel and pass it to onUpdateInfo or onCompleteUpdate, and any other code
 * returns false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/**
 * 把传入的事务码 2、3 分别分发给对应的 Bundle 回调。
 */
public abstract class AppUpdateCallbackStub
        extends BinderStub implements AppUpdateServiceCallback {

    public AppUpdateCallbackStub() {
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
    }

    @Override
    public final boolean dispatchTransaction(
            int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 2: {
                Bundle bundle = (Bundle) ParcelHelper.createFromParcel(data, Bundle.CREATOR);
                // Runs after the Bundle is read and before the callback, so the leftover-data
                // check finishes before subclass code sees the Bundle.
                ParcelHelper.enforceNoDataAvail(data);
                onUpdateInfo(bundle);
                break;
            }
            case 3: {
                Bundle bundle = (Bundle) ParcelHelper.createFromParcel(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                onCompleteUpdate(bundle);
                break;
            }
            default:
                return false;
        }

        return true;
    }

}
