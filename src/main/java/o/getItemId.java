package o;

import java.util.List;

/**
 * Adds three callbacks to MvpView that implementers must provide.
 */
public interface getItemId extends MvpView {
    void extraCallback(List<Language> list, Language item);

    void extraCallbackWithResult(String first, String second, boolean flag);

    void onMessageChannelReady();
}
