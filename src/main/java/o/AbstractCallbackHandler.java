/*
 * Declares a serializable abstract base that extends setPlaybackToLocal and has a protected
 * constructor, plus one nested final subclass that adds nothing.
 */
package o;

import java.io.Serializable;

public abstract class AbstractCallbackHandler extends setPlaybackToLocal implements Serializable {
    private static final long serialVersionUID = 1;

    protected AbstractCallbackHandler() {
    }

    public static final class CallbackHandler extends AbstractCallbackHandler {
        private static final long serialVersionUID = 1;
    }
}
