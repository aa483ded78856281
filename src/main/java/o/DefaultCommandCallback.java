/*
 * Provides a serializable onCommand subclass built from a setSessionActivity, with a shared
 * DEFAULT instance created from a new setSessionActivity. The two class-array constants hold a
 * single Throwable parameter type and an empty parameter list.
 */
package o;

import java.io.Serializable;

public class DefaultCommandCallback extends onCommand implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final Class<?>[] THROWABLE_ARGS = {Throwable.class};
    private static final Class<?>[] NO_ARGS = new Class[0];
    public static final DefaultCommandCallback DEFAULT = new DefaultCommandCallback(new setSessionActivity());

    public DefaultCommandCallback(setSessionActivity sessionActivity) {
        super(sessionActivity);
    }
}
