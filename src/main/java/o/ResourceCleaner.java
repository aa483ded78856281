/*
 * Receives six collaborators through its constructor: context, view factory, dialog manager,
 * environment type, developer menu and activity tracker. Each is kept in a final field, so the set
 * is fixed for the object's whole life.
 */
package o;

import android.content.Context;

import app.ViewFactory;

/** Holds what AppModule hands it: the app's dialog manager, view factory, developer menu and activity tracker. */
public class ResourceCleaner {
    private final Context context;
    private final ViewFactory viewFactory;
    private final DialogManager dialogManager;
    private final Environment.EnvironmentType environment;
    private final DeveloperMenu developerMenu;
    private final ActivityTracker activityTracker;

    /**
     * Stores each argument as given; no argument is checked for null here.
     */
    public ResourceCleaner(Context context, ViewFactory viewFactory, DialogManager dialogManager,
            Environment.EnvironmentType environment, DeveloperMenu developerMenu, ActivityTracker activityTracker) {
        this.context = context;
        this.viewFactory = viewFactory;
        this.dialogManager = dialogManager;
        this.environment = environment;
        this.developerMenu = developerMenu;
        this.activityTracker = activityTracker;
    }
}
