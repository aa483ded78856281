/*
 * Abstract MVP fragment base that injects its fields once through its component and gives other
 * names to presenter access and to closing the host.
 */
package o;

import app.BaseMvpFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base of the terms screen (CountryFragment): the Hilt base injects it through its own entry
 * point, and these are the names that the screen gives to its presenter and to leaving its host.
 */
public abstract class PresenterFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<V, P> {
    private boolean countryFragmentInjected;

    @Override
    protected void injectOnce() {
        if (!countryFragmentInjected) {
            // The flag is set before the injector runs, so a failed injection is not retried on a
            // later call. The unchecked cast holds only when this instance is a CountryFragment.
            countryFragmentInjected = true;
            ((CountryFragment_GeneratedInjector) getComponent()).injectCountryFragment((CountryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public MvpPresenter<V> getReporter() {
        return providePresenter();
    }

    /** Closes the activity that hosts the screen. */
    public void closeHost() {
        finishActivity();
    }
}
