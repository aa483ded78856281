package o;

/**
 * Base of the screens' presenters: MvpPresenter's view handling, and the view let go on destroy.
 */
public abstract class BasePresenter<V> extends MvpPresenter<V> {

    public void onDestroy() {
        detachView();
    }
}
