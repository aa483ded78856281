/*
 * view() returns getView(), so it is null while no view is attached; onViewReady is an empty hook.
 */
package o;

/**
 * The presenter base of the terms and transfer user-ID screens: a presenter that reaches its view
 * as view() and hears when the view is ready.
 */
public abstract class BaseScreen<V> extends BasePresenter<V> {

    public final V view() {
        return getView();
    }

    public void onViewReady() {
    }
}
