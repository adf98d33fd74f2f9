/*
 * Callback interface with hooks for subscription, each value and completion, but none for errors.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ValueObserver<T> {
  void onNext(T value);

  void onSubscribe(Disposable d);

  void onComplete();
}
