/*
 * Serializable output style holding a fixed playbackInfo text, which defaults to a single space,
 * plus a replaceable callback, a replaceable listener and an enabled flag that starts true.
 * counter is transient, so it comes back as zero after deserialization, where this class's
 * constructors do not run.
 */
package o;

import java.io.Serializable;

public class DefaultOutputStyle implements OutputStyle, Serializable {
    private static final long serialVersionUID = 1;
    public static final StringTextValue DEFAULT_PLAYBACK_INFO = new StringTextValue(" ");
    protected Listener callback;
    protected transient int counter;
    protected boolean enabled;
    protected Listener listener;
    protected final TextValue playbackInfo;

    public static class Default extends Callback {
        public static final Default INSTANCE = new Default();
    }

    public interface Listener {
    }

    public DefaultOutputStyle() {
        this(DEFAULT_PLAYBACK_INFO);
    }

    public DefaultOutputStyle(TextValue info) {
        this.callback = Default.INSTANCE;
        this.listener = ListenerDefaults.DEFAULT;
        this.enabled = true;
        this.counter = 0;
        this.playbackInfo = info;
    }

    public static class Callback implements Listener, Serializable {
        public static final Callback INSTANCE = new Callback();
    }
}
