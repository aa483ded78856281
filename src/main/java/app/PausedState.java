/*
 * Serializable base for media states; its Paused subclass passes only the playable and a null
 * custom action to the superclass.
 */
package app;

import java.io.Serializable;

public abstract class PausedState extends MediaState implements Serializable {
    private static final long serialVersionUID = 1L;

    protected PausedState(PlayableBase nSiteSettings, CustomActionInfo action) {
        super(nSiteSettings, action);
    }

    public static final class Paused extends PausedState {
        private static final long serialVersionUID = 1L;

        public Paused(PlayableBase nSiteSettings) {
            super(nSiteSettings, null);
        }
    }
}
