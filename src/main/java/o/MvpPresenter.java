/*
 * Holds one view reference of type V, replaced by attachView and cleared by detachView, and offers
 * screen hooks that subclasses override; the base hooks do nothing.
 */
package o;

/**
 * The presenter side of the screens' MVP pairs: it holds the view while the view is attached and
 * hears the screen's back press, leave hint and layout changes.
 */
public abstract class MvpPresenter<V> {
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * Returns null before attachView and after detachView, so callers check isViewAttached first.
     */
    public V getView() {
        return this.view;
    }

    public boolean isViewAttached() {
        return this.view != null;
    }

    /** Returns whether the presenter handled the back press; the base handles none. */
    public boolean onBackPressed() {
        return false;
    }

    public void onUserLeave() {
    }

    public void onLayout() {
    }
}
