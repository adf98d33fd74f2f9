package unnamed;

import android.annotation.SuppressLint;

public abstract class ResponseHandler<I> {

    public abstract void onCancelled();

    /**
     * resultBinder may be null, since onResult passes null.
     */
    public abstract void onResultWithError(@SuppressLint("UnknownNullness") I result,
                                           LaunchOptions resultBinder);

    /**
     * Delegates to {@link #onResultWithError} without options.
     *
     * @param result the value to pass on
     */
    public void onResult(@SuppressLint("UnknownNullness") I result) {
        // Subclasses only need onResultWithError to handle both entry points.
        onResultWithError(result, null);
    }
}
