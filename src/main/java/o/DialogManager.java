/*
 * Keeps a context and a ViewFactory, plus a flag that initialize sets; calling initialize again
 * changes nothing further.
 */
package o;

import android.content.Context;

import app.ViewFactory;

/** The app's dialog manager, made once by AppModule and initialized before anyone receives it. */
public class DialogManager {
    private final Context context;
    private final ViewFactory viewFactory;
    private boolean initialized;

    public DialogManager(Context context, ViewFactory viewFactory) {
        this.context = context;
        this.viewFactory = viewFactory;
    }

    public void initialize() {
        initialized = true;
    }
}
