/*
 * Callbacks for each session state: pending, downloading, installed, failed, cancelled or awaiting
 * confirmation, each given the lifecycle host.
 */
package unnamed;

public interface TaskEventListener extends BaseEventListener {
    void onSessionPending(LifecycleHost appCompatActivity);

    void onSessionDownloading(LifecycleHost appCompatActivity);

    void onSessionInstalled(LifecycleHost appCompatActivity);

    void onSessionFailed(LifecycleHost appCompatActivity);

    void onSessionCancelled(LifecycleHost appCompatActivity);

    void onSessionConfirmationRequired(LifecycleHost appCompatActivity);
}
