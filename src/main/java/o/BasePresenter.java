/*
 * Adds names and hooks to MvpPresenter. getValue and hasView are getView and isViewAttached under
 * other names. onBackPressed hands to handleBackPressed, which returns false unless overridden.
 * detachView calls the parent first and then onViewReleased, and onDestroy only detaches, so the
 * hook also runs on destroy.
 */
package o;

/**
 * Base of the screens' presenters: MvpPresenter's view handling, and the view let go on destroy.
 */
public abstract class BasePresenter<V> extends MvpPresenter<V> {

    /** A hook for a presenter that frees its own resources; the base has none. */
    public void cleanup() {
    }

    public void dispose() {}

    public void onDestroy() {
        detachView();
    }

    /** The attached view, or null while none is attached. */
    public V getValue() {
        return getView();
    }

    /** Whether a view is attached; the presenters guard their view calls with it. */
    public boolean hasView() {
        return isViewAttached();
    }

    /** The back press as the screens' presenters name it; the base handles none. */
    public boolean handleBackPressed() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return handleBackPressed();
    }

    /** Called once the view is let go; the base holds nothing for it. */
    public void onViewReleased() {
    }

    @Override
    public void detachView() {
        super.detachView();
        onViewReleased();
    }
}
