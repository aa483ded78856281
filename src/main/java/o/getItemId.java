package o;

import java.util.List;

/**
 * Adds three callbacks to getCurrentRunnable that implementers must provide.
 */
public interface getItemId extends getCurrentRunnable {
    void extraCallback(List<onScroll> list, onScroll item);

    void extraCallbackWithResult(String first, String second, boolean flag);

    void onMessageChannelReady();
}
