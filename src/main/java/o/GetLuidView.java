/*
 * Declares the callbacks used to show retry, a Country, three counters, a list of entries, or an
 * error with its MtaGetLuidException.
 */
package o;

import com.cydalia.mobiletoken.inapp.model.MtaGetLuidException;

import java.util.List;

public interface GetLuidView extends BaseView {
    void onRetry();

    void showRid(Country rid);

    void showCounters(int i, int i2, int i3);

    void showEntries(List<Entry> list);

    void showError(String str, MtaGetLuidException error);
}
