package o;

import android.view.View;

public final class ViewClickFlowKt {
    /**
     * Delegates to ViewClicks.clicks for the given view.
     */
    public static final Observable<Unit> clicks(View view) {
        return ViewClicks.clicks(view);
    }
}
