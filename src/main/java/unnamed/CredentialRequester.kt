/*
 * Starts a credential request for an Activity on a given Executor, and cancels it by the same
 * callback.
 */
package unnamed

import android.app.Activity
import java.util.concurrent.Executor

internal interface CredentialRequester {
    fun requestCredential(activity: Activity, executor: Executor, callback: Callback<CredentialResult>)
    fun cancelRequest(callback: Callback<CredentialResult>)
}
