/*
 * create builds a new instance on every call, so there is one per application only because the
 * caller keeps the first; it merely holds the Application.
 */
package shared;

import android.app.Application;

/**
 * The application's shared manager of its DI component: one per application, made by
 * BaseBankApplication.getComponentManager() on first use.
 */
public final class ComponentManager {
    private final Application application;

    private ComponentManager(Application application) {
        this.application = application;
    }

    public static ComponentManager create(Application application) {
        return new ComponentManager(application);
    }
}
