package app;

import android.view.View;

final class ViewEvents {
    public static final EventSource<ViewEvent> events(View view) {
        // A null view fails here, before any source is created.
        NullChecks.checkParameterIsNotNull(view, "");
        return (EventSource) (new ViewEventSource(view));
    }
}
