package o;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Entry point interface exposing the retained component manager's entry point.
 */
public interface ActivityRetainedEntryPoint extends ActivityRetainedComponentManager.onActivityLayout {}
