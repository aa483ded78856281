/*
 * Static entry point that returns an Observable of a view's clicks by delegating to
 * ViewClicks.clicks.
 */
package o;

import android.view.View;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Observable;

public final class ViewClickFlowKt {
    public static final Observable<Unit> clicks(View view) {
        return ViewClicks.clicks(view);
    }
}
