/*
 * Wraps an optional Session delegate and an optional Semaphore. Sessions are handed out through
 * the delegate's acquire and returned through its release. Two static counters are stepped on
 * every call and kept below 128, and their parity chooses branches.
 */
package core;

import java.util.concurrent.Semaphore;

class SessionHolder implements Releasable
{
    private static int counterA;
    private static int state = 1;
    private Session delegate;
    private final Semaphore permits;
    
    /**
     * The no-argument form leaves permits null.
     */
    SessionHolder() {
        this.permits = null;
    }
    
    SessionHolder(final Semaphore permits) {
        this.permits = permits;
    }
    
    /**
     * Returns the delegate's acquired session, or null when no delegate is set.
     */
    Session takeSession() {
        final int state = SessionHolder.state;
        // This is state + 0x5F written bitwise. With the initial state of 1 it gives 96, which is
        // even, so the method goes on to check the delegate.
        final int n = (state ^ 0x5F) + ((state & 0x5F) << 1);
        SessionHolder.counterA = n % 128;
        Session session = null;
        if (n % 2 != 0) {
            throw null;
        }
        if (this.delegate != null) {
            session = this.delegate.acquire();
            final int counterA = SessionHolder.counterA;
            final int n2 = (counterA | 0xF) << 1;
            final int n3 = -(counterA ^ 0xF);
            SessionHolder.state = ((n2 & n3) + (n2 | n3)) % 128;
        }
        else {
            final int n4 = ((state | 0x10) << 1) - (state ^ 0x10) - 1;
            SessionHolder.counterA = n4 % 128;
            if (n4 % 2 != 0) {
                throw null;
            }
        }
        final int counterA = SessionHolder.counterA;
        final int n5 = counterA & 0x79;
        SessionHolder.state = (((counterA | 0x79) & ~n5) - ~-(-(n5 << 1)) - 1) % 128;
        return session;
    }
    
    @Override
    public void release() {
        final int counterA = SessionHolder.counterA;
        // This is counterA + 0x19 written bitwise. With counterA at 0 it gives 25, which is odd,
        // so the delegate null check is the branch taken.
        final int n = ((counterA | 0x19) << 1) - (counterA ^ 0x19);
        int n2 = n % 128;
        SessionHolder.state = n2;
        delegateCall: {
            if (n % 2 == 0) {
                final Session delegate = this.delegate;
                final int n3 = 18 / 0;
                if (delegate == null) {
                    break delegateCall;
                }
            }
            else if (this.delegate == null) {
                break delegateCall;
            }
            // The delegate is released only when one is set, and the counters are stepped on both
            // sides of that release.
            n2 += 33;
            SessionHolder.counterA = n2 % 128;
            this.delegate.release();
            final int state = SessionHolder.state;
            SessionHolder.counterA = (((state | 0x3F) << 1) - (state ^ 0x3F)) % 128;
        }
        final int state2 = SessionHolder.state;
        // The final step is state + 0x49 written bitwise, and its parity decides how the method
        // ends.
        final int n4 = state2 & 0x49;
        final int n5 = (state2 | 0x49) & ~n4;
        final int n6 = n4 << 1;
        final int n7 = (n5 ^ n6) + ((n5 & n6) << 1);
        SessionHolder.counterA = n7 % 128;
        if (n7 % 2 != 0) {
            throw null;
        }
    }
}
