/*
 * A Runnable that passes a session object to dispatcher.connectAction together with state, then
 * releases one permit on gate. The session object is taken from the
 * ApiCompatApi21Impl.callReflective result for impl, cast to ApiCompatApi26Impl. Two static
 * counters are recomputed before and after the call.
 */
package o;

import java.util.concurrent.Semaphore;

class ApiCompatApi21ImplConnectTask implements Runnable
{
    private static int sTickC;
    private static int sTickD;
    final ApiCompatApi21Impl impl;
    final Semaphore gate;
    final ActionDispatcher dispatcher;
    final StateHolder state;
    
    static {
        ApiCompatApi21ImplConnectTask.sTickD = 1;
        ApiCompatApi21ImplConnectTask.sTickC = 0;
    }
    
    ApiCompatApi21ImplConnectTask(final ApiCompatApi21Impl impl, final ActionDispatcher dispatcher, final StateHolder state, final Semaphore gate) {
        this.impl = impl;
        this.dispatcher = dispatcher;
        this.state = state;
        this.gate = gate;
    }
    
    @Override
    public void run() {
        final int start = ApiCompatApi21ImplConnectTask.sTickD;
        ApiCompatApi21ImplConnectTask.sTickC = (((start | 0x7) << 1) - (start ^ 0x7)) % 128;
        // connectAction must return before the permit below is released, so a thread blocked on
        // acquiring gate resumes only after the connect step has finished without throwing.
        this.dispatcher.connectAction(((ApiCompatApi26Impl)ApiCompatApi21Impl.callReflective(new Object[] { this.impl }, 1171823114, -1171823110, (int)System.currentTimeMillis())).getSessionObject(), this.state);
        this.gate.release();
        final int tickD = ApiCompatApi21ImplConnectTask.sTickD;
        final int flipped = tickD & ~0x41 | ~tickD & 0x41;
        final int carry = (tickD & 0x41) << 1;
        // Flipped bits plus shifted carries add 0x41, so next is tickD + 65. sTickD is private and
        // written only by the static block, so next is 1 + 65 = 66.
        final int next = ((flipped | carry) << 1) - (carry ^ flipped);
        ApiCompatApi21ImplConnectTask.sTickC = next % 128;
        // an odd tick ends in a division by zero
        if (next % 2 != 0) {
            final int n = 20 / 0;
        }
    }
}
