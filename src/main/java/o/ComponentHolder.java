/*
 * An implementer must override at least one of the four methods, because the defaults call each
 * other in a ring (get, getComponent, getGeneratedComponent, generatedComponent, then get again);
 * with none overridden, any call recurses until StackOverflowError.
 */
package o;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's GeneratedComponentManager as the screens and component managers here call it: each
 * implementer supplies its component under one of the names below (get, getComponent,
 * getGeneratedComponent or generatedComponent) and the others hand on to it.
 */
public interface ComponentHolder<T> extends GeneratedComponentManager<T> {
    default T get() {
        return getComponent();
    }

    default T getComponent() {
        return getGeneratedComponent();
    }

    default T getGeneratedComponent() {
        return generatedComponent();
    }

    @Override
    default T generatedComponent() {
        return get();
    }
}
