/*
 * A Flow that can be rebuilt with a coroutine context, a capacity and a setOnSuggestionListener
 * policy. The nested helper fills in omitted arguments before it delegates.
 */
package o;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;

public interface SuggestionsAdapterChildViewCache<T> extends Flow<T> {
    Flow<T> extraCallbackWithResult(CoroutineContext scrollable, int capacity, setOnSuggestionListener listener);

    public static final class extraCallbackWithResult {
        /**
         * Bits 1, 2 and 4 of mask replace the context, the capacity (with -3) and the policy (with
         * SUSPEND); mask 6, for example, keeps the given context. A non-null superCall always
         * throws.
         */
        public static Flow onActivityResized(SuggestionsAdapterChildViewCache flow, CoroutineContext scrollable, int capacity, setOnSuggestionListener listener, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 1) != 0) {
                    scrollable = (CoroutineContext) AppCompatToggleButton.onActivityResized;
                }
                if ((mask & 2) != 0) {
                    capacity = -3;
                }
                if ((mask & 4) != 0) {
                    listener = setOnSuggestionListener.SUSPEND;
                }
                return flow.extraCallbackWithResult(scrollable, capacity, listener);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
        }
    }
}
