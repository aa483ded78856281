/*
 * Holds a message id, one or two callbacks and a byte payload. dispatch runs the callbacks and
 * then passes the payload, two fixed integers and the current time to NativeBridge.invoke. Two
 * static counters shared by all instances are rewritten by dispatch and by every accessor, and the
 * parity of the computed values chooses each branch.
 */
package o;

import nativebridge.NativeBridge;

public class PendingMessage {
    private final MessageCallback callback;
    private final MessageCallback secondCallback;
    private final byte[] data;
    private final int id;

    /**
     * Shared by all instances and reduced mod 128 on each write, so calls on any instance change
     * what later calls compute.
     */
    private static int stateCounter = 0;
    private static int lastIndex = 1;

    /**
     * Single-callback form: secondCallback stays null, so dispatch skips that step.
     */
    public PendingMessage(int id, MessageCallback callback, byte[] data){
        this.callback = callback;
        this.secondCallback = null;
        this.data = data;
        this.id = id;
    }

    public PendingMessage(int id, MessageCallback callback, MessageCallback secondCallBack, byte[] data){
        this.callback = callback;
        this.secondCallback = secondCallBack;
        this.data = data;
        this.id = id;
    }

    // Runs both callbacks, then hands the data to the dispatcher; the counter parity guards each step.
    public void dispatch(){
        int counter = stateCounter;
        int i = counter & ~0x49 | ~counter & 0x49;
        int i1 = (counter & 0x49) << 1;
        // i2 works out to counter + 0x49; for example, counter 0 gives 73, which is odd, so
        // execution continues.
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        lastIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        MessageCallback callback = this.callback;
        if (callback != null) {
            callback.onMessage();
            // The next counter is lastIndex + 29, reduced mod 128.
            stateCounter = (lastIndex + 29) % 128;
        }
        MessageCallback secondCallback = this.secondCallback;
        if (secondCallback != null) {
            int counter1 = stateCounter;
            int i3 = counter1 | 0xb;
            // The expression works out to counter1 + 0xb.
            int i4 = (i3 << 1) - ~-(~(counter1 & 0xb) & i3) - 1;
            lastIndex = i4 % 128;
            if (i4 % 2 == 0) {
                secondCallback.onMessage();
                ((Object) null).hashCode();
                throw null;
            }
            secondCallback.onMessage();
        }
        Object[] args = new Object[4];
        args[0] = new Object[]{data};
        // The cast keeps only the low 32 bits of the current time in milliseconds.
        int i3 = (int) System.currentTimeMillis();
        args[1] = -1791067136;
        args[2] = 1791067151;
        args[3] = i3;
        Object result = NativeBridge.invoke(args, -1501138480, 1501138480, -1791067136);
        int index = lastIndex;
        int i4 = index & 0x59;
        int i5 = index ^ 0x59 | i4;
        // i6 works out to index + 0x59, since (a & b) + (a | b) equals a + b.
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        stateCounter = i6 % 128;
        if (i6 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public MessageCallback getCallback(){
        int counter = stateCounter;
        // i works out to counter + 0x35.
        int i = (counter ^ 0x35) + ((counter & 0x35) << 1);
        lastIndex = i % 128;
        MessageCallback callback = this.callback;
        if (i % 2 == 0) {
            int i1 = 79 / 0;
        }
        return callback;
    }

    public MessageCallback getSecondCallback(){
        int i = stateCounter + 83;
        int i1 = i % 128;
        lastIndex = i1;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        MessageCallback secondCallback = this.secondCallback;
        // i2 works out to i1 + 0x57.
        int i2 = (i1 & ~0x57 | ~i1 & 0x57) + ((i1 & 0x57) << 1);
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 62 / 0;
        }
        return secondCallback;
    }

    public byte[] getData(){
        int index = lastIndex;
        int i = index & 0x2b;
        // This write equals index + 0x2b, but the write below, which equals index + 3, replaces
        // it.
        stateCounter = (i + (index ^ 0x2b | i)) % 128;
        byte[] data = this.data;
        int i1 = index ^ 3;
        int i2 = (index & 3) << 1;
        stateCounter = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        return data;
    }

    public int getId(){
        int index = lastIndex;
        int i = index & 0x39;
        int i1 = -(-(index | 0x39));
        // i1 is index | 0x39, so i2 works out to index + 0x39.
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return id;
    }
}
