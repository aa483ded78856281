/*
 * Holds one PublishSettings and hands it to each PublishSettingsUpdateListener passed to
 * notifyListener, through notifyPublishSettingsUpdate, which callers may also use directly.
 */
package app;

import com.tealium.internal.data.PublishSettings;
import com.tealium.internal.listeners.PublishSettingsUpdateListener;
import o.ListenerMessenger;

public class PublishSettingsNotifier extends ListenerMessenger<PublishSettingsUpdateListener> {
    private final PublishSettings settings;

    public PublishSettingsNotifier(final PublishSettings settings) {
        super(PublishSettingsUpdateListener.class);
        this.settings = settings;
        // The check follows the assignment, so null settings make construction fail with
        // IllegalArgumentException.
        if (settings == null) throw new IllegalArgumentException();
    }

    @Override
    public void notifyListener(PublishSettingsUpdateListener listener) {
        notifyPublishSettingsUpdate(listener);
    }

    public void notifyPublishSettingsUpdate(PublishSettingsUpdateListener listener) {
        listener.onPublishSettingsUpdate(settings);
    }
}
