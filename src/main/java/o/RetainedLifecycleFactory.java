/*
 * Factory whose get returns a RetainedLifecycle from
 * ActivityRetainedComponentManager.LifecycleModule, passed through
 * ProvidedValueChecks.checkProvided. Each call asks the module again, and nothing is cached here.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

public final class RetainedLifecycleFactory implements ValueFactory<RetainedLifecycle> {
    @Override
    public Object get() {
        return createComponent();
    }

    public RetainedLifecycle createComponent() {
        return createActivityRetainedComponent();
    }

    public static RetainedLifecycle createActivityRetainedComponent() {
        return ProvidedValueChecks.checkProvided(ActivityRetainedComponentManager.LifecycleModule.onActivityResized());
    }
}
