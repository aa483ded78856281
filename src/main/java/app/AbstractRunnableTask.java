/*
 * Keeps a Runnable together with the Future it was scheduled as, holding that future in an atomic
 * reference so dispose and setFuture can race without losing a cancel. Two sentinel futures mark
 * end states: once the reference holds FINISHED, setFuture and dispose do nothing, and once it
 * holds DISPOSED, any future stored before or handed over later is cancelled. A cancel never
 * interrupts when it runs on the thread recorded in runner; from other threads mayInterrupt
 * decides.
 */
package app;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

abstract class AbstractRunnableTask  extends AtomicReference<Future<?>> implements Disposable {

	private static final long serialVersionUID = 1811839108042568751L;

	protected static final FutureTask<Void> FINISHED;
	
	protected static final FutureTask<Void> DISPOSED;
	
	static {
		FINISHED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);
		DISPOSED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);
	}

	protected final Runnable task;

	protected Thread runner;
	
	protected final boolean mayInterrupt;

	AbstractRunnableTask(Runnable task, boolean mayInterrupt) {
		this.task = task;
		this.mayInterrupt = mayInterrupt;
	}

	@Override
	public final void dispose() {
		Future<?> field = get();
		if (field != FINISHED && field != DISPOSED) {
			// Only the caller whose compareAndSet wins goes on to cancel, so dispose cancels a
			// stored future at most once; a null field means no future has arrived yet, and
			// setFuture will cancel it when it does.
			if (compareAndSet(field, DISPOSED)) {
				if (field != null) {
					cancelFuture(field);
				}
			}
		}
	}

	@Override
	public final boolean isDisposed() {
		Future<?> field = get();
		return field == FINISHED || field == DISPOSED;
	}

	public final void setFuture(Future<?> future) {
		for (;;) {
			Future<?> field = get();
			if (field == FINISHED) {
				return;
			}
			if (field == DISPOSED) {
				cancelFuture(future);
				return;
			}
			if (compareAndSet(field, future)) {
				return;
			}
		}
	}

	private void cancelFuture(Future<?> future) {
		if (runner == Thread.currentThread()) {
			future.cancel(false);
		} else {
			future.cancel(mayInterrupt);
		}
	}
	@Override
	public String toString() {
		Future<?> field = get();
		String state;
		if (field == FINISHED) {
			state = "Finished";
		} else
		if (field == DISPOSED) {
			state = "Disposed";
		} else
		if (runner != null) {
			state = "Running on "  + runner;
		} else {
			state = "Waiting";
		}
		return getClass().getSimpleName() + "[" + state + "]";
	}
}
