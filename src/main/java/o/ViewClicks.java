/*
 * A static factory only: the private constructor blocks instances, and each clicks call returns a
 * new ViewClickFlow over the view.
 */
package o;

import android.view.View;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;

/**
 * Click streams of views: clicks emits Unit for each click on the view (see ViewClickFlow).
 */
public final class ViewClicks {
    private ViewClicks() {
    }

    public static Observable<Unit> clicks(View view) {
        return new ViewClickFlow(view);
    }
}
