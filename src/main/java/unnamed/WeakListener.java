package unnamed;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weak reference to a binding that also holds an observed value and the listener attached to it.
 */
public class WeakListener<T> extends WeakReference<ViewDataBinding> {
    public final int listenerId;
    public final ObservableListener<T> listener;

    /**
     * The currently observed value, or null if none.
     */
    public T value;

    /**
     * Constructor
     *
     * @param binder Binding class instance
     * @param localFieldId Field id of the observable field
     * @param listener Listener to use for this field.
     * @param referenceQueue ReferenceQueue to clean up this WeakReference
     */
    public WeakListener(ViewDataBinding binder, int localFieldId, ObservableListener<T> listener,
            ReferenceQueue<ViewDataBinding> referenceQueue) {
        // The reference is put on referenceQueue after the binder is collected, so the owner can
        // drop it.
        super(binder, referenceQueue);
        listenerId = localFieldId;
        this.listener = listener;
    }

    /**
     * Returns the associated binding object if it hasn't been collected and null otherwise. This will also clear
     * the value if it has been collected.
     *
     * @return binding or null if it has been collected
     */
    public ViewDataBinding getBinding() {
        ViewDataBinding binding = get();
        if (binding == null) {
            // Once the binding is gone, the listener is detached from the value.
            clearValue();
        }
        return binding;

    }

    public void replaceValue(T value) {
        // The listener is always removed from the old value first. Passing the same value again
        // removes and then re-adds it.
        clearValue();
        this.value = value;
        // A null value just leaves the listener detached.
        if (value != null) {
            listener.addListener(value);
        }
    }

    /**
     * Returns true only when a listener was actually removed.
     */
    public boolean clearValue() {
        final boolean clearedListener;
        if (value != null) {
            listener.removeListener(value);
            clearedListener = true;
        } else {
            clearedListener = false;
        }
        value = null;
        return clearedListener;
    }

    public T getValue() {
        return value;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        listener.setLifecycleOwner(lifecycleOwner);
    }
}
