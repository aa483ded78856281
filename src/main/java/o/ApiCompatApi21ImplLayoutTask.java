/*
 * A Runnable that passes the session object from callReflective for impl, cast to
 * ApiCompatApi26Impl, to dispatcher.layoutAction along with binder and session. It holds no
 * semaphore and takes no branch.
 */
package o;

class ApiCompatApi21ImplLayoutTask implements Runnable
{
    private static int sTickE;
    private static int sTickF;
    final ApiCompatApi21Impl impl;
    final ActionBinder binder;
    final ActionDispatcher dispatcher;
    final SessionCompat session;
    
    static {
        ApiCompatApi21ImplLayoutTask.sTickF = 1;
        ApiCompatApi21ImplLayoutTask.sTickE = 0;
    }
    
    ApiCompatApi21ImplLayoutTask(final ApiCompatApi21Impl impl, final ActionDispatcher dispatcher, final ActionBinder binder, final SessionCompat session) {
        this.impl = impl;
        this.dispatcher = dispatcher;
        this.binder = binder;
        this.session = session;
    }
    
    @Override
    public void run() {
        final int tickF = ApiCompatApi21ImplLayoutTask.sTickF;
        final int flipped = tickF & ~0x2F | ~tickF & 0x2F;
        final int carry = (tickF & 0x2F) << 1;
        // The XOR term plus the shifted AND term equals tickF + 47, so the first run stores 1 + 47
        // = 48.
        ApiCompatApi21ImplLayoutTask.sTickE = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
        this.dispatcher.layoutAction(((ApiCompatApi26Impl)ApiCompatApi21Impl.callReflective(new Object[] { this.impl }, 1171823114, -1171823110, (int)System.currentTimeMillis())).getSessionObject(), this.binder, this.session);
        final int tickE = ApiCompatApi21ImplLayoutTask.sTickE;
        final int common = tickE & 0x19;
        // common + (tickE ^ 0x19 | common) is tickE + 25, so 48 becomes 73. Later runs give 120
        // then 17, which moves sTickF by 72 modulo 128.
        ApiCompatApi21ImplLayoutTask.sTickF = (common + (tickE ^ 0x19 | common)) % 128;
    }
}
