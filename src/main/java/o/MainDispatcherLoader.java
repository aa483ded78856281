/*
 * Builds the main coroutine dispatcher from a factory, and falls back to a placeholder
 * MissingMainDispatcher when creation throws. isMissing lets callers test for that placeholder.
 * Because ALLOW_MISSING is true, createMissing returns the placeholder holding the cause and the
 * factory's hint. Its branches that rethrow the cause or raise the missing-module error run only
 * when that flag is false.
 */
package o;

import java.util.List;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherLoader {
    private static final boolean ALLOW_MISSING = true;

    public static final MainCoroutineDispatcher createDispatcher(MainDispatcherFactory mainDispatcherFactory,
            List<? extends MainDispatcherFactory> list) {
        try {
            return mainDispatcherFactory.createDispatcher(list);
        } catch (Throwable th) {
            // Any Throwable, errors included, is caught and becomes a placeholder that records the
            // cause and the factory's hintOnError text.
            return (MainCoroutineDispatcher) createMissing(th, mainDispatcherFactory.hintOnError());
        }
    }

    public static final boolean isMissing(MainCoroutineDispatcher dispatcher) {
        // Checks the dispatcher's immediate form for the placeholder type.
        return dispatcher.getImmediate() instanceof MissingMainDispatcher;
    }

    // Default-argument bridge: bit 1 drops the cause, bit 2 drops the hint.
    static MissingMainDispatcher createMissingWithDefaults(Throwable th, String str, int mask, Object marker) {
        return createMissing((mask & 1) != 0 ? null : th, (mask & 2) != 0 ? null : str);
    }

    static final MissingMainDispatcher createMissing(Throwable th, String str) {
        try {
            if (ALLOW_MISSING) {
                return new MissingMainDispatcher(th, str);
            }
            // A present cause is thrown as is. Otherwise missingMainCoroutineDispatcher throws, so
            // the KotlinNothingValueException line is not reached.
            if (th != null) {
                throw th;
            }
            missingMainCoroutineDispatcher();
            throw new KotlinNothingValueException();
        } catch (Throwable undeclared) {
            // Passes anything thrown, checked or not, on unchanged instead of wrapping it.
            throw rethrow(undeclared);
        }
    }

    /**
     * The Void return type lets the call stand where a value is expected; the method always throws
     * IllegalStateException.
     */
    public static final Void missingMainCoroutineDispatcher() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so no ClassCastException arises and the original
        // Throwable propagates.
        throw (T) thrown;
    }
}
