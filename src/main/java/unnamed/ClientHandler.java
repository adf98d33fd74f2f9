/*
 * Dispatches connection messages for a GmsClient on the looper's thread. Each message carries a
 * connection counter in arg1, and a message from an older attempt is dropped; if it is a callback
 * message (what 1, 2 or 7) it is finished and unregistered. Current messages report a failure to
 * the client's listener and failure handler, move the client to a new state, or deliver a pending
 * callback through its CallbackProxy.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ClientHandler extends MainThreadHandler {
    public final GmsClient mClient;

    public ClientHandler(GmsClient gmsclient, Looper looper) {
        super(looper);
        mClient = gmsclient;
    }

    public static final void finishMessage(Message message) {
        // The cast throws unless message.obj is a CallbackProxy; onFinish runs before unregister.
        CallbackProxy callbackproxy = (CallbackProxy) message.obj;
        callbackproxy.onFinish();
        callbackproxy.unregister();
    }

    @Override
    public final void handleMessage(Message message) {
        // A counter mismatch marks a message from an earlier connection attempt, which is never
        // acted on.
        if (mClient.connectionCounter.get() != message.arg1) {
            if (isRetryMessage(message) == true) {
                finishMessage(message);
            }
        } else if (((message.what == 1) || (message.what == 7) || ((message.what == 4) && (!mClient.canRetry())) || (message.what == 5)) && (!mClient.isRetryable())) {
            finishMessage(message);
        } else if (message.what == 4) {
            GmsClient.setLastError(mClient, new ConnectionResult(message.arg2));
            // When a retry is allowed and the client has not started, the client moves to state 3
            // instead of reporting the failure.
            if (GmsClient.shouldRetry(mClient) && (!GmsClient.isStarted(mClient))) {
                GmsClient.setState(mClient, 3, null);
            } else {
                ConnectionResult connectionresult;

                if (GmsClient.getLastError(mClient) != null) {
                    connectionresult = GmsClient.getLastError(mClient);
                } else {
                    // With no recorded error, a result with code 8 is reported in its place.
                    connectionresult = new ConnectionResult(8);
                }
                (mClient).connectionFailedListener.onConnectionFailed(connectionresult);
                mClient.handleConnectionFailure(connectionresult);
            }
        } else if (message.what == 5) {
            ConnectionResult connectionresult1;

            if (GmsClient.getLastError(mClient) != null) {
                connectionresult1 = GmsClient.getLastError(mClient);
            } else {
                connectionresult1 = new ConnectionResult(8);
            }

            mClient.connectionFailedListener.onConnectionFailed(connectionresult1);

            mClient.handleConnectionFailure(connectionresult1);

        } else if (message.what == 3) {
            PendingIntent pendingintent;

            // Any obj that is not a PendingIntent gives a result without a resolution.
            if (message.obj instanceof PendingIntent) {
                pendingintent = (PendingIntent) message.obj;
            } else {
                pendingintent = null;
            }
            ConnectionResult connectionresult2;
            connectionresult2 = new ConnectionResult(message.arg2, pendingintent);
            mClient.connectionFailedListener.onConnectionFailed(connectionresult2);
            mClient.handleConnectionFailure(connectionresult2);
        } else if (message.what == 6) {
            // arg2 goes as the cause to both the response handler and handleSuspended, and the
            // state is set again with flag 1 afterwards.
            GmsClient.setState(mClient, 5, null);

            if (GmsClient.getResponseHandler(mClient) != null) {
                (GmsClient.getResponseHandler(mClient)).handleError(message.arg2);
            }
            mClient.handleSuspended(message.arg2);
            GmsClient.setStateAndFlags(mClient, 5, 1, null);
        } else if ((message.what == 2) && (!mClient.isConnected())) {
            finishMessage(message);
        } else if (isRetryMessage(message) == true) {
            ((CallbackProxy) message.obj).deliver();
        } else {
            int i = message.what;
            // The Exception exists only to attach a stack trace to the log entry.
            Exception exception = new Exception();
            Log.wtf("GmsClient", (new StringBuilder(45)).append("Don't know how to handle message: ").append(i).toString(), exception);
            return;
        }
    }

    public static final boolean isRetryMessage(Message message) {
        return (message.what == 2) || (message.what == 1) || (message.what == 7);
    }
}
