package o;

/**
 * Single-method interface whose onTitleChanged receives a TitleHost.Callback.
 */
public interface TitleChangedListener {
    void onTitleChanged(TitleHost.Callback callback);
}
