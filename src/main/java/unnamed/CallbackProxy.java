/*
 * Carries one payload to a subclass's onResult and then detaches itself from its owner. deliver
 * reads mData under the instance lock and runs onResult outside the lock, only for a non-null
 * payload. It then sets mCalled, and unregister nulls mData and removes this proxy from
 * zc.V(owner) while locked on that same object. Calling clear first makes a later deliver skip
 * onResult.
 */
package unnamed;

public abstract class CallbackProxy {
    public boolean mCalled;
    public Object mData;
    public final zc owner;

    public CallbackProxy(zc client, Object data) {
        this.owner = client;
        this.mData = data;
        this.mCalled = false;
    }

    public final void clear() {
        synchronized (this) {
            this.mData = null;
        }
    }

    public final void deliver() {
        Object data;
        synchronized (this) {
            data = this.mData;
            if (this.mCalled) {
                // The warning text is built but never emitted
                String description = toString();
                StringBuilder sb = new StringBuilder();
                sb.append("Callback proxy ");
                sb.append(description);
                sb.append(" being reused. This is not safe.");
            }
        }
        if (data != null) {
            try {
                // A RuntimeException here leaves mCalled false and skips unregister.
                onResult(data);
            } catch (RuntimeException e) {
                throw e;
            }
        }
        synchronized (this) {
            this.mCalled = true;
        }
        unregister();
    }

    public abstract void onFinish();

    public abstract void onResult(Object data);

    public final void unregister() {
        clear();
        synchronized (zc.V(this.owner)) {
            zc.V(this.owner).remove(this);
        }
    }
}
