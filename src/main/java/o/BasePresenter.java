package o;

/**
 * Base of the screens' presenters: MvpPresenter's view handling, and the view let go on destroy.
 */
public abstract class BasePresenter<V> extends MvpPresenter<V> {

    /** A hook for a presenter that frees its own resources; the base has none. */
    public void cleanup() {
    }

    public void onDestroy() {
        detachView();
    }
}
