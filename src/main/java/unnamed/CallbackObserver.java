/*
 * Turns four separate callbacks into one observer that is also its own Disposable, keeping the
 * upstream Disposable in the AtomicReference it extends. onSubscribe stores the upstream once.
 * onNext forwards values until disposed. handleError and onComplete first swap in the DISPOSED
 * marker and then run their handler, so after either has run, later signals are dropped or sent to
 * ErrorHooks. A handler that throws in onSubscribe or onNext cancels upstream and is routed to
 * handleError. Terminal handler failures go to ErrorHooks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<Disposable> implements ValueObserver<T>, Disposable
{
   private static final long serialVersionUID = -7251123623727029452L;
   public final ValueCallback<? super Throwable> onErrorHandler;
   public final Task onCompleteHandler;
   public final ValueCallback<? super Disposable> onSubscribeHandler;
   public final ValueCallback<? super T> onNextHandler;

   public CallbackObserver(ValueCallback<? super T> onNext, ValueCallback<? super Throwable> onError, Task onComplete, ValueCallback<? super Disposable> onSubscribe)
   {
      this.onNextHandler = onNext;
      this.onErrorHandler = onError;
      this.onCompleteHandler = onComplete;
      this.onSubscribeHandler = onSubscribe;
   }

   @Override
   public void onSubscribe(Disposable disposable)
   {
      // The subscribe handler runs only when setOnceReporting accepts this disposable.
      if (DisposableHelper.setOnceReporting(this, disposable)) {
         try {
            // Passing this lets the handler cancel the subscription through the observer itself.
            this.onSubscribeHandler.accept(this);
         } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            disposable.dispose();
            this.handleError(ex);
         }
      }

   }

   @Override
   public void onNext(T t)
   {
      if (!this.isDisposed()) {
         try {
            this.onNextHandler.accept(t);
         } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            ((Disposable)this.get()).dispose();
            this.handleError(ex);
         }
      }
   }

   public void handleError(Throwable ex)
   {
      if (!this.isDisposed()) {
         // Marking disposed before the handler runs means a re-entrant onNext, onComplete or
         // second error sees the observer as finished.
         this.lazySet(DisposableHelper.DISPOSED);
         try {
            this.onErrorHandler.accept(ex);
         } catch (Throwable ex2) {
            Exceptions.throwIfFatal(ex2);
            // Both the original error and the handler's own failure are kept together.
            ErrorHooks.onError(new CompositeException(ex, ex2));
         }
      } else {
         // Once disposed, the error has no handler left to receive it, so it goes to the global
         // hook.
         ErrorHooks.onError(ex);
      }

   }

   @Override
   public void onComplete()
   {
      if (!this.isDisposed()) {
         this.lazySet(DisposableHelper.DISPOSED);

         try {
            this.onCompleteHandler.run();
         } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            ErrorHooks.onError(ex);
         }
      }

   }

   @Override
   public boolean isDisposed()
   {
      // Only the shared DISPOSED marker counts as disposed; a stored live upstream does not.
      return this.get() == DisposableHelper.DISPOSED;
   }

   @Override
   public void dispose()
   {
      DisposableHelper.disposeAtomic(this);
   }
}
