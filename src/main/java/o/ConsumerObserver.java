/*
 * Receives a single success or error result and hands it to one of two consumers. The
 * AtomicReference it extends holds the upstream Disposable: onSubscribe stores it once and dispose
 * cancels it. Either terminal call marks it DISPOSED before running its consumer, so isDisposed
 * reports true from then on.
 */
package o;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {
   private static final long serialVersionUID = -7012088219455310787L;
   final Consumer<? super T> onNextConsumer;
   final Consumer<? super Throwable> onErrorConsumer;

   public ConsumerObserver(Consumer<? super T> onNextConsumer, Consumer<? super Throwable> onErrorConsumer) {
      this.onNextConsumer = onNextConsumer;
      this.onErrorConsumer = onErrorConsumer;
   }

   @Override
   public void onSuccess(T value) {
      // Marked disposed first so a consumer that checks isDisposed sees the observer as finished.
      // A consumer that throws is routed to RxJavaPlugins.onError instead of back to the source.
      this.lazySet(DisposableHelper.DISPOSED);

      try {
         this.onNextConsumer.accept(value);
      } catch (Throwable ex) {
         Exceptions.throwIfFatal(ex);
         RxJavaPlugins.onError((Throwable)ex);
      }

   }

   @Override
   public void onError(Throwable error) {
      this.lazySet(DisposableHelper.DISPOSED);

      try {
         this.onErrorConsumer.accept(error);
      } catch (Throwable ex) {
         Exceptions.throwIfFatal(ex);
         // The original error and the handler's failure are wrapped together, so neither is lost.
         RxJavaPlugins.onError((Throwable)(new CompositeException(new Throwable[]{error, ex})));
      }

   }

   @Override
   public void onSubscribe(Disposable disposable) {
      DisposableHelper.setOnce((AtomicReference)this, disposable);
   }

   @Override
   public void dispose() {
      DisposableHelper.dispose((AtomicReference)this);
   }

   @Override
   public boolean isDisposed() {
      return this.get() == DisposableHelper.DISPOSED;
   }
}
