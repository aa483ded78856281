/*
 * Wraps an ItemClickListener so that clicks arriving within 500 ms of a forwarded click are
 * dropped. A click that gets through sets clickInProgress, calls the delegate, then posts a reset
 * on the clicked view. Until that reset runs, further clicks only log. One wrapper shares a single
 * guard across every item and view it serves.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.util.Log;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener<T> implements ItemClickListener<T> {
    public static final Marker MARKER = new Marker(null);
    public static final int GUARD_ID = 8;
    private static final String TAG = "DoubleClickGuardedItemClickListener";
    private boolean clickInProgress;
    private final ItemClickListener<T> delegate;

    public DebouncedClickListener(ItemClickListener<T> listener) {
        Intrinsics.checkNotNullParameter(listener, "");
        this.delegate = listener;
    }

    @Override
    public void onItemClick(final View view, T t) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(t, "");
        // Example: of clicks at 0 ms and 300 ms, only the first is forwarded. A click at 600 ms
        // goes through once the reset posted at 0 ms has run.
        if (this.clickInProgress) {
            Log.d(TAG, "click ignored");
            return;
        }
        // Set before the delegate runs, so a click triggered from inside the delegate is also
        // dropped.
        this.clickInProgress = true;
        this.delegate.onItemClick(view, t);
        view.postDelayed(new Runnable() {
            @Override
            public final void run() {
                resetClickGuard(DebouncedClickListener.this);
            }
        }, 500L);
    }

    private static void resetClickGuard(DebouncedClickListener<?> listener) {
        listener.clickInProgress = false;
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
