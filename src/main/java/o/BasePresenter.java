package o;

/**
 * Base of the screens' presenters: holds the view while it is attached.
 */
public abstract class BasePresenter<V> extends MvpPresenter<V> {
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public V getView() {
        return this.view;
    }

    public boolean isViewAttached() {
        return this.view != null;
    }

    /**
     * Returns whether the presenter handled the back press; the base handles none.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void onUserLeave() {
    }

    public void onLayout() {
    }

    public void onDestroy() {
        detachView();
    }
}
