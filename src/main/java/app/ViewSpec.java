package app;

/**
 * Stand-in: the spec that ViewFactory's accessors are asked about. ViewFactory is only held and
 * handed on (DialogManager, ResourceCleaner, MainPresenter); no caller reads a spec's members.
 */
public class ViewSpec {
}
