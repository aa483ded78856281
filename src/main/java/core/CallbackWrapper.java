/*
 * Singleton that wraps an integer code and a ResultListener in a new Request and executes it,
 * ending quietly when execution throws IOException. Around each call it steps two static counters,
 * each kept below 128 by the modulo 128 at every update.
 */
package core;

import java.io.IOException;

public class CallbackWrapper {
    public static CallbackWrapper INSTANCE;
    private static int stateA;
    private static int stateB;
    
    static {
        CallbackWrapper.INSTANCE = new CallbackWrapper();
        stateA = 1;
        final int n = CallbackWrapper.stateA;
        final int n1 = n & 0x77;
        final int n2 = (n | 0x77) & ~n1;
        final int n3 = -(-(n1 << 1));
        // The mixing is n + 0x77 written bitwise: with stateA of 1, n1 is 1, n2 is 0x76 (118) and
        // n3 is 2, so (2 & 118) + (2 | 118) gives 2 + 118 and stateB starts at 120.
        CallbackWrapper.stateB = ((n2 & n3) + (n2 | n3)) % 128;
    }
    
    private CallbackWrapper() {
    }
    
    /**
     * The listener is attached before execute runs. An IOException ends the method after a single
     * stateA update, while a normal return updates stateB and then stateA.
     */
    public void dispatch(final int n, final ResultListener listener) {
        final Request request = new Request();
        request.setCode(n);
        request.setListener(listener);
        try {
            request.execute();
        }
        catch (final IOException ex) {
            final int stateB = CallbackWrapper.stateB;
            final int n2 = ((stateB | 0x52) << 1) - (stateB ^ 0x52);
            CallbackWrapper.stateA = (~n2 + (n2 << 1)) % 128;
            return;
        }
        final int stateA = CallbackWrapper.stateA;
        CallbackWrapper.stateB = (((stateA | 0x5E) << 1) - (stateA ^ 0x5E) - 1) % 128;
        final int stateB2 = CallbackWrapper.stateB;
        final int n4 = ((stateB2 | 0x52) << 1) - (stateB2 ^ 0x52);
        CallbackWrapper.stateA = (~n4 + (n4 << 1)) % 128;
    }
}
