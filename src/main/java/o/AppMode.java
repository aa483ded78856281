/*
 * Holds the consent store provider and default content it was built with, a list of ModeListener
 * objects and a volatile ready flag. addListener is synchronized so that concurrent registrations
 * do not corrupt the ArrayList. isReady reads the volatile flag without taking a lock.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's mode, over the consent store: the listeners that AppModule registers are kept for the
 * app's lifetime. The app reports ready once the mode has been marked ready.
 */
public class AppMode {
    private final ConsentStoreProvider consentStoreProvider;
    private final DefaultContent defaultContent;
    private final List<ModeListener> listeners = new ArrayList<>();
    private volatile boolean ready;

    public AppMode(ConsentStoreProvider consentStoreProvider, DefaultContent defaultContent) {
        this.consentStoreProvider = consentStoreProvider;
        this.defaultContent = defaultContent;
    }

    public boolean isReady() {
        return ready;
    }

    public synchronized void addListener(ModeListener listener) {
        listeners.add(listener);
    }
}
