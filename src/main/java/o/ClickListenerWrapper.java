/*
 * Debounces taps. A clicked flag gates the wrapped listener: the first tap sets it, and a Runnable
 * posted to the view clears it. The flag belongs to the wrapper, so one wrapper shared by several
 * views blocks taps on all of them at once.
 */
package o;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

// Forwards a click and ignores further clicks for the next 500 ms.
public final class ClickListenerWrapper implements View.OnClickListener {
    private boolean clicked;
    private final View.OnClickListener delegate;

    public ClickListenerWrapper(View.OnClickListener onClickListener) {
        // A null listener is rejected here, instead of failing on the first tap.
        Intrinsics.checkNotNullParameter(onClickListener, "");
        this.delegate = onClickListener;
    }

    @Override
    public void onClick(final View view) {
        Intrinsics.checkNotNullParameter(view, "");
        if (!this.clicked) {
            // Set before delegating, so a click raised while the delegate runs is ignored too.
            this.clicked = true;
            this.delegate.onClick(view);
            // The reset runs on the clicked view 500 ms later. Until then every click is dropped,
            // not queued.
            view.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    ClickListenerWrapper.resetClicked(ClickListenerWrapper.this);
                }
            }, 500L);
        }
    }

    /**
     * The static helper that the posted Runnable calls to clear the flag.
     */
    private static final void resetClicked(ClickListenerWrapper listener) {
        listener.clicked = false;
    }
}
