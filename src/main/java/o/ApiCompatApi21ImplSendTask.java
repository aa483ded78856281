/*
 * A Runnable that forwards the session object from callReflective for impl, cast to
 * ApiCompatApi26Impl, to dispatcher.sendAction with binder and the fallback ApiCompatApi23Impl.
 * Both branches make the same sendAction call with identical arguments.
 */
package o;

class ApiCompatApi21ImplSendTask implements Runnable
{
    private static int sTickA;
    private static int sTickB;
    final ApiCompatApi21Impl impl;
    final ActionBinder binder;
    final ActionDispatcher dispatcher;
    final ApiCompatApi23Impl fallback;
    
    static {
        ApiCompatApi21ImplSendTask.sTickA = 1;
        ApiCompatApi21ImplSendTask.sTickB = 0;
    }
    
    ApiCompatApi21ImplSendTask(final ApiCompatApi21Impl impl, final ActionDispatcher dispatcher, final ActionBinder binder, final ApiCompatApi23Impl fallback) {
        this.impl = impl;
        this.dispatcher = dispatcher;
        this.binder = binder;
        this.fallback = fallback;
    }
    
    @Override
    public void run() {
        // the tick counters only decide which path is taken; an even tick ends in throw null
        final int tick = ApiCompatApi21ImplSendTask.sTickB + 109;
        ApiCompatApi21ImplSendTask.sTickA = tick % 128;
        if (tick % 2 == 0) {
            this.dispatcher.sendAction(((ApiCompatApi26Impl)ApiCompatApi21Impl.callReflective(new Object[] { this.impl }, 1171823114, -1171823110, (int)System.currentTimeMillis())).getSessionObject(), this.binder, this.fallback);
            throw null;
        }
        this.dispatcher.sendAction(((ApiCompatApi26Impl)ApiCompatApi21Impl.callReflective(new Object[] { this.impl }, 1171823114, -1171823110, (int)System.currentTimeMillis())).getSessionObject(), this.binder, this.fallback);
        final int tickA = ApiCompatApi21ImplSendTask.sTickA;
        final int low = tickA ^ 0x3D;
        final int carry = -(-((tickA & 0x3D) << 1));
        // The expression is tickA + 61. Starting from sTickB = 0, tick is 109, sTickA is 109 and
        // sTickB is (109 + 61) % 128 = 42. Each run therefore moves sTickB by 42, giving 0, 42,
        // 84, 126, 40.
        ApiCompatApi21ImplSendTask.sTickB = ((low ^ carry) + ((carry & low) << 1)) % 128;
    }
}
