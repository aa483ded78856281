/*
 * BaseFragment.injectOnce casts the component to this and calls inject once.
 */
package app;

/** The fragment component's entry point that injects LuidSelectionFragment's (base) fields. */
public interface LuidSelectionFragmentInjector {
    void inject(LuidSelectionFragment fragment);
}
