/*
 * Creates the component lazily with double-checked locking on a private lock object, so concurrent
 * first calls still build only one.
 */
package internal;

/**
 * Holds the application's DI component: the creator makes it on the first request, and every later
 * request gets that same instance.
 */
public final class AppComponentManager {
    private final ComponentCreator creator;
    /**
     * volatile, so a thread that reads the field without the lock sees the component fully built.
     */
    private volatile Object component;
    private final Object lock = new Object();

    public AppComponentManager(ComponentCreator creator) {
        this.creator = creator;
    }

    public Object getComponent() {
        if (component == null) {
            synchronized (lock) {
                // The second check stops two threads that both saw null from each calling create;
                // if create returns null, every later call tries again.
                if (component == null) {
                    component = creator.create();
                }
            }
        }
        return component;
    }
}
