/*
 * Only isDispatchNeeded and dispatch reach missing(), while getImmediate and toString work
 * normally, so the failure shows at the first coroutine dispatch rather than when the dispatcher
 * is looked up.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The Main dispatcher that stands in when no module provides one: every use of it throws, with the
 * cause of the failure and the factory's hint.
 */
public final class MissingMainDispatcher extends MainCoroutineDispatcher {
    private final Throwable cause;
    private final String errorHint;

    public MissingMainDispatcher(Throwable cause, String errorHint) {
        this.cause = cause;
        this.errorHint = errorHint;
    }

    /**
     * Returns itself, so the immediate variant fails in the same way.
     */
    @Override
    public MainCoroutineDispatcher getImmediate() {
        return this;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        throw missing();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        throw missing();
    }

    private IllegalStateException missing() {
        if (cause == null) {
            MainDispatcherLoader.missingMainCoroutineDispatcher();
        }
        // With the hint "try X" the message ends "initialize. try X"; with a null hint nothing is
        // appended.
        String hint = errorHint == null ? "" : ". " + errorHint;
        return new IllegalStateException("Module with the Main dispatcher had failed to initialize" + hint, cause);
    }

    @Override
    public String toString() {
        return "Dispatchers.Main[missing" + (cause != null ? ", cause=" + cause : "") + "]";
    }
}
