/*
 * A single-constant enum whose DISPOSED value marks an AtomicReference slot as finished, plus
 * static helpers that dispose or fill such a slot atomically.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public enum DisposableHelper implements Disposable {
    DISPOSED;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    /**
     * Returns true only for the call that swaps DISPOSED in, and disposes whatever non-null value
     * it replaced. A slot already holding DISPOSED gives false.
     */
    public static boolean disposeAtomic(AtomicReference<Disposable> atomic) {
        Disposable current = atomic.get();
        Disposable d = DISPOSED;
        if (current != d) {
            Disposable prev = atomic.getAndSet(d);
            if (prev != d) {
                if (prev != null) {
                    prev.dispose();
                }
                return true;
            }
        }
        return false;
    }

    public static void reportAlreadySet() {
        GlobalErrorHandler.onError(new StateViolationException("Disposable already set!"));
    }

    public static boolean setOnceReporting(AtomicReference<Disposable> atomic, Disposable next) {
        // A null next throws NullPointerException. If the slot is already filled, next is disposed
        // and an error is reported, unless the slot holds DISPOSED.
        Objects.requireNonNull(next, "d is null");
        if (atomic.compareAndSet(null, next)) {
            return true;
        }
        next.dispose();
        if (atomic.get() != DISPOSED) {
            reportAlreadySet();
        }
        return false;
    }

    public static boolean setOnce(AtomicReference<Disposable> atomic, Disposable next) {
        // If the slot holds a different live disposable, next is left undisposed and unreported;
        // only a DISPOSED slot makes next be disposed.
        if (atomic.compareAndSet(null, next)) {
            return true;
        }
        if (atomic.get() == DISPOSED) {
            next.dispose();
        }
        return false;
    }
}
