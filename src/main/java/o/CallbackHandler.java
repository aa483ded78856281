/*
 * Runs one request through a new NativeClient and passes the response pointer back through the
 * caller's reference. It returns the client's result code, or -100 on IOException, and updates two
 * static counters shared across calls.
 */
package o;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import java.io.IOException;

public class CallbackHandler {
    private static int stateCounter = 1;
    public static CallbackHandler instance = new CallbackHandler();
    private static int stateValue;

    static {
        // With stateCounter at 1, next is 118, so stateValue starts at 118 and the branch below is
        // skipped.
        int next = stateCounter + 117;
        stateValue = next % 128;
        if (next % 2 != 0) {
            int trap = 62 / 0;
        }
    }

    private CallbackHandler() {
    }

    int invoke(Pointer connect, PointerByReference request) {
        int result;
        try {
            NativeClient client = new NativeClient();
            client.open();
            client.send(connect);

            result = client.getResultCode();
            // On IOException this is never reached, so the reference keeps its prior value.
            request.setValue(client.getResponse());
            int counter = stateCounter;
            // This reduces to (counter + 99) % 128, because -2 - ~x is x - 1.
            stateValue = (-2 - ~((counter & 100) + (counter | 100))) % 128;
        } catch (IOException e) {
            result = -100;
        }
        // Control-flow state; an even value ends in a throw.
        int value = stateValue;
        int low = value & 47;
        // next equals value + 47. For example, 100 gives 147, and stateCounter becomes 19.
        int next = low + (value ^ 47 | low);
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }
}
