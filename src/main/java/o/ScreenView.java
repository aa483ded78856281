/*
 * View contract with loading and interactive state, country display, prepare and restart, a
 * trackEvent taking numeric ids, a value and a screen URI, and two close variants.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingScreenUri;

public interface ScreenView extends BaseView {

    void setLoading(boolean loading);

    void setInteractive(boolean interactive);

    void showCountry(Country country);

    void prepare();

    void restart();

    void trackEvent(int category, int eventtype,
                    int action, int elementCategoryId,
                    int elementId, int contactId,
                    String value, TrackingScreenUri screenUri);

    void close();

    void close(boolean removeTasks);

}
