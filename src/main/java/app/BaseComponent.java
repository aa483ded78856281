package app;

import android.content.Context;
import android.net.Uri;

import com.urbanairship.UAirship;

import java.util.concurrent.Executor;
import o.Job;

public abstract class BaseComponent {
    private final Context context;
    private final ComponentGroup componentGroup;
    private final String enableKey;
    protected final Executor defaultExecutor = BackgroundExecutors.newExecutor();

    /**
     * Creates a new base component.
     *
     * @param context A context; its application context is kept.
     */
    public BaseComponent(Context context, ComponentGroup componentGroup) {
        // Only the application context is kept, so the component never holds on to an Activity.
        this.context = context.getApplicationContext();
        this.componentGroup = componentGroup;
        // The key includes the concrete subclass name, so each subclass gets its own key.
        this.enableKey = "airshipComponent.enable_" + getClass().getName();
    }

    /**
     * Every job shares the one per-instance executor unless a subclass overrides this.
     */
    public Executor getExecutor(Job job) {
        return defaultExecutor;
    }

    public JobResult performJob(UAirship airship, Job job) {
        // The default reports success without doing any work.
        return JobResult.SUCCESS;
    }

    public void init() {

    }

    public void onAirshipReady(UAirship airship) {

    }

    protected ComponentGroup getComponentGroup() {
        return componentGroup;
    }

    /**
     * Gets the application context.
     *
     * @return The application context.
     */
    protected Context getContext() {
        return context;
    }

    /**
     * Handles a uri.
     *
     * @param uri A uri.
     * @return {@code true} if the uri was handled, otherwise {@code false}.
     */
    public boolean handleUri(Uri uri) {
        return false;
    }
}
