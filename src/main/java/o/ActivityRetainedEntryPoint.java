package o;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/**
 * Entry point interface exposing the retained component manager's entry point.
 */
public interface ActivityRetainedEntryPoint extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {}
