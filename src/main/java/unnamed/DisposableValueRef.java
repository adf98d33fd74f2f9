package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableValueRef<T> extends AtomicReference<T>
        implements Disposable {
    private static final long serialVersionUID = 6537757548749041217L;

    /**
     * A null value is rejected, so a new instance never starts disposed.
     */
    public DisposableValueRef(T value) {
        super(Objects.requireNonNull(value, "value is null"));
    }
    @Override
    public final void dispose() {
        // The plain read skips the atomic write when already disposed. getAndSet then lets only
        // one of several racing callers receive the value and call onValueDisposed.
        if (get() != null) {
            T v = getAndSet(null);

            if (v != null) {
                onValueDisposed(v);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    /**
     * Called only once per value after this {@link AtomicReference} is disposed.
     * <p>
     * If the actual value of this {@link AtomicReference} is {@code null},
     * it will never be called.
     *
     * @param value The actual value of this {@link AtomicReference} that have just been disposed.
     * @see #dispose()
     * @see #isDisposed()
     */
    public abstract void onValueDisposed(T value);

}
