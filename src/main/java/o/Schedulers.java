/*
 * Builds TaskRunner instances that send work to three places: the AsyncTask thread pool, one
 * process-wide single-thread scheduled executor, and the main thread through a Handler, either
 * immediately or after a delay. The executor is created lazily under the class lock and shared by
 * every runner, while each runner keeps its own listener collections. MainListener listeners are
 * notified on the main thread and BackgroundListener listeners on the shared executor, where
 * errors go to the supplied ErrorHandler. A ListenerWindow names the listener class and dispatches
 * the event to each registered listener of that class.
 */
package o;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tealium.internal.listeners.BackgroundListener;
import com.tealium.internal.listeners.MainListener;

import java.util.Collection;
import java.util.EventListener;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;

public final class Schedulers {
    /**
     * Once created it is never replaced, so background work from every runner runs on one thread
     * in submission order.
     */
    private static ScheduledExecutorService executor;

    public static TaskRunner create(ErrorHandler errorHandler) {
        TaskRunner taskRunner;
        synchronized (Schedulers.class) {
            if (executor == null) {
                executor = Executors.newSingleThreadScheduledExecutor();
            }
            taskRunner = new TaskRunner() {
                private final Handler mainHandler = new Handler(Looper.getMainLooper());
                // The static field was assigned just above under the same lock, so this copy is
                // never null.
                private final ScheduledExecutorService executor = Schedulers.executor;
                // Concurrent queues let listeners be added and removed from any thread while a
                // notify pass iterates them, in registration order.
                private final Collection<BackgroundListener> backgroundListeners = new ConcurrentLinkedQueue<>();
                private final Collection<MainListener> mainListeners = new ConcurrentLinkedQueue<>();

                @Override
                public void runAsync(Runnable runnable) {
                    // Falls back to the serial executor when the thread pool rejects the task. If
                    // that also rejects it, the task is dropped and only the first rejection's
                    // message is logged.
                    try {
                        AsyncTask.THREAD_POOL_EXECUTOR.execute(runnable);
                    } catch (RejectedExecutionException e) {
                        try {
                            AsyncTask.SERIAL_EXECUTOR.execute(runnable);
                        } catch (RejectedExecutionException serialRejection) {
                            Log.e("Tealium-5.9.6", e.getMessage());
                        }
                    }
                }

                @Override
                public void runAsyncDelayed(final Runnable runnable, long delayMillis) {
                    // The delay is timed on the main looper, and then the task is handed to
                    // runAsync, so the runnable itself runs off the main thread.
                    this.mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            runAsync(runnable);
                        }
                    }, delayMillis);
                }

                @Override
                public void submit(Runnable runnable) {
                    // Queued behind earlier submitted work, including notifyBackground passes, on
                    // the single shared thread.
                    this.executor.submit(runnable);
                }

                @Override
                public void postToMain(Runnable runnable) {
                    this.mainHandler.post(runnable);
                }

                @Override
                public void postToMainDelayed(Runnable runnable, long delayMillis) {
                    this.mainHandler.postDelayed(runnable, delayMillis);
                }

                @Override
                public <T extends MainListener> void notifyMain(final ListenerWindow<T> listenerWindow) {
                    if (listenerWindow == null) {
                        throw new IllegalArgumentException();
                    }
                    // When Threads.isMainThread reports true, listeners are called synchronously
                    // on the caller's thread; otherwise the pass is posted to the main handler.
                    if (Threads.isMainThread()) {
                        notifyMainListeners(listenerWindow);
                    } else {
                        this.mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                notifyMainListeners(listenerWindow);
                            }
                        });
                    }
                }

                private <T extends MainListener> void notifyMainListeners(ListenerWindow<T> listenerWindow) {
                    Class<T> listenerClass = listenerWindow.listenerClass();
                    for (MainListener mainListener : this.mainListeners) {
                        // Filtering by the window's class lets a listener that implements several
                        // interfaces receive only the events of the type being dispatched.
                        if (listenerClass.isInstance(mainListener)) {
                            listenerWindow.dispatch(listenerClass.cast(mainListener));
                        }
                    }
                }

                @Override
                public <T extends BackgroundListener> void notifyBackground(final ListenerWindow<T> listenerWindow) {
                    if (listenerWindow == null) {
                        throw new IllegalArgumentException();
                    }
                    // An exception from any listener stops the rest of that pass and goes to
                    // errorHandler, while the main-thread pass has no such catch.
                    this.executor.submit(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Class<T> listenerClass = listenerWindow.listenerClass();
                                for (BackgroundListener backgroundListener : backgroundListeners) {
                                    if (listenerClass.isInstance(backgroundListener)) {
                                        listenerWindow.dispatch(listenerClass.cast(backgroundListener));
                                    }
                                }
                            } catch (Throwable th) {
                                errorHandler.handle(th);
                            }
                        }
                    });
                }

                @Override
                public void removeListener(EventListener eventListener) {
                    // remove on a collection without the listener simply returns false, so
                    // removing from both covers listeners of either kind or both.
                    this.mainListeners.remove(eventListener);
                    this.backgroundListeners.remove(eventListener);
                }

                @Override
                public void addListener(EventListener eventListener) {
                    // A listener that implements both interfaces goes into both collections; one
                    // that implements neither is rejected with IllegalArgumentException.
                    boolean isMainListener = eventListener instanceof MainListener;
                    if (isMainListener) {
                        this.mainListeners.add((MainListener) eventListener);
                    }
                    if (eventListener instanceof BackgroundListener) {
                        this.backgroundListeners.add((BackgroundListener) eventListener);
                    } else if (!isMainListener) {
                        throw new IllegalArgumentException();
                    }
                }
            };
        }
        return taskRunner;
    }
}
