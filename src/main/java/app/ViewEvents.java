/*
 * Wraps a View in a ViewEventSource exposed as an EventSource of ViewEvent, after rejecting a null
 * view.
 */
package app;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

final class ViewEvents {
    public static final EventSource<ViewEvent> events(View view) {
        Intrinsics.checkParameterIsNotNull(view, "");
        return (EventSource) (new ViewEventSource(view));
    }
}
