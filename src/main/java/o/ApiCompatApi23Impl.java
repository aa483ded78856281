/*
 * Holds an optional primary and secondary ApiSurface. resolveSurface returns primary.acquire() and
 * resolveFallback returns secondary.acquire(), each returning null when its surface is absent.
 * release closes primary and then secondary, skipping any that is null. Every method also rewrites
 * the static sIndexC and sIndexD, which all instances share, so each call's arithmetic depends on
 * the calls made before it.
 */
package o;

import java.util.concurrent.Semaphore;

class ApiCompatApi23Impl implements ErrorCodeSource
{
    // the static indices only steer which branch runs; some parities end in a throw
    private static int sIndexC;
    private static int sIndexD;
    private ApiSurface primary;
    private ApiSurface secondary;
    /**
     * This is null when the no-argument constructor is used and is never reassigned after
     * construction.
     */
    private final Semaphore gate;
    
    static {
        ApiCompatApi23Impl.sIndexD = 1;
        ApiCompatApi23Impl.sIndexC = 0;
    }
    
    ApiCompatApi23Impl() {
        this.gate = null;
    }
    
    ApiCompatApi23Impl(final Semaphore gate) {
        this.gate = gate;
    }
    
    ApiSurface resolveSurface() {
        final int indexD = ApiCompatApi23Impl.sIndexD;
        final int doubled = (indexD | 0xD) << 1;
        final int negated = -(indexD & ~0xD | ~indexD & 0xD);
        // (a & b) + (a | b) equals a + b, so sum is sIndexD + 13. From the initial 1 this gives
        // 14, and sIndexC becomes 14.
        final int sum = (doubled & negated) + (negated | doubled);
        final int indexC = sum % 128;
        ApiCompatApi23Impl.sIndexC = indexC;
        ApiSurface acquire = null;
        if (sum % 2 != 0) {
            final Object o = null;
            o.hashCode();
            throw null;
        }
        final ApiSurface primary = this.primary;
        if (primary == null) {
            final int common = indexC & 0x31;
            // Subtracting ~x and then 1 adds x, so this is indexC + 49; for example, 14 + 49 = 63.
            ApiCompatApi23Impl.sIndexD = (((indexC | 0x31) & ~common) - ~-(-(common << 1)) - 1) % 128;
            System.identityHashCode(this);
            System.identityHashCode(this);
        }
        else {
            acquire = primary.acquire();
            final int current = ApiCompatApi23Impl.sIndexC;
            // This is sIndexC + 51; for example, 14 + 51 = 65.
            ApiCompatApi23Impl.sIndexD = ((current ^ 0x33) + ((current & 0x33) << 1)) % 128;
        }
        final int sIndexD = ApiCompatApi23Impl.sIndexD;
        // next is sIndexD + 123, so 63 gives 186 and 65 gives 188, leaving sIndexC at 58 or 60.
        final int next = ((sIndexD | 0x7B) << 1) - (sIndexD ^ 0x7B);
        ApiCompatApi23Impl.sIndexC = next % 128;
        if (next % 2 != 0) {
            final int n = 30 / 0;
        }
        // Returns null when primary is null; otherwise returns whatever primary.acquire()
        // produced.
        return acquire;
    }
    
    ApiSurface resolveFallback() {
        final int indexD = ApiCompatApi23Impl.sIndexD;
        // -2 - ~x equals x - 1, so sIndexC becomes sIndexD + 15.
        ApiCompatApi23Impl.sIndexC = (-2 - ~(indexD + 16)) % 128;
        final ApiSurface secondary = this.secondary;
        ApiSurface acquire;
        if (secondary == null) {
            final int merged = indexD | 0x45;
            final int doubled = merged << 1;
            final int negated = -(~(indexD & 0x45) & merged);
            // doubled + negated is sIndexD + 69, so an initial sIndexD of 1 gives 70.
            final int indexC = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
            ApiCompatApi23Impl.sIndexC = indexC;
            final int common = indexC & 0x71;
            final int rest = (indexC | 0x71) & ~common;
            final int carry = -(-(common << 1));
            // The XOR part plus twice the shared bits gives indexC + 113.
            ApiCompatApi23Impl.sIndexD = ((rest ^ carry) + ((carry & rest) << 1)) % 128;
            acquire = null;
        }
        else {
            acquire = secondary.acquire();
            ApiCompatApi23Impl.sIndexD = (ApiCompatApi23Impl.sIndexC + 5) % 128;
        }
        // Both branches meet here. With secondary null and sIndexD at 1, sIndexC is 70 and next is
        // 93; with secondary set, sIndexC is 16 and next is 39.
        final int next = ApiCompatApi23Impl.sIndexC + 23;
        ApiCompatApi23Impl.sIndexD = next % 128;
        if (next % 2 == 0) {
            final Object o = null;
            o.hashCode();
            throw null;
        }
        return acquire;
    }
    
    @Override
    public void release() {
        final int sIndexD = ApiCompatApi23Impl.sIndexD;
        final int flipped = sIndexD ^ 0x4B;
        final int doubled = (sIndexD & 0x4B | flipped) << 1;
        final int negated = -flipped;
        // sum is sIndexD + 75, so the initial 1 gives 76.
        final int sum = (doubled ^ negated) + ((doubled & negated) << 1);
        final int indexC = sum % 128;
        ApiCompatApi23Impl.sIndexC = indexC;
        if (sum % 2 != 0) {
            final Object o = null;
            o.hashCode();
            throw null;
        }
        final ApiSurface primary = this.primary;
        if (primary != null) {
            final int common = indexC & 0x15;
            final int merged = indexC ^ 0x15 | common;
            // next is indexC + 21, so 76 gives 97. Both branches call primary.close() before
            // secondary is examined.
            final int next = ((common | merged) << 1) - (merged ^ common);
            ApiCompatApi23Impl.sIndexD = next % 128;
            if (next % 2 == 0) {
                primary.close();
                throw null;
            }
            primary.close();
        }
        final ApiSurface secondary = this.secondary;
        if (secondary != null) {
            final int sIndexC = ApiCompatApi23Impl.sIndexC;
            // next is sIndexC + 15. As with primary, both branches close secondary.
            final int next = ((sIndexC | 0xF) << 1) - (sIndexC & ~0xF | ~sIndexC & 0xF);
            ApiCompatApi23Impl.sIndexD = next % 128;
            if (next % 2 == 0) {
                secondary.close();
                throw null;
            }
            secondary.close();
            final int sIndexD2 = ApiCompatApi23Impl.sIndexD;
            // Twice the OR minus the XOR gives sIndexD + 107.
            ApiCompatApi23Impl.sIndexC = (((sIndexD2 ^ 0x6B | sIndexD2 & 0x6B) << 1) - (sIndexD2 & ~0x6B | ~sIndexD2 & 0x6B)) % 128;
        }
        final int sIndexC = ApiCompatApi23Impl.sIndexC;
        // last is sIndexC + 89. With both surfaces null and the initial indices, 76 + 89 = 165, so
        // sIndexD ends at 37.
        final int last = (sIndexC & ~0x59 | ~sIndexC & 0x59) + ((sIndexC & 0x59) << 1);
        ApiCompatApi23Impl.sIndexD = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
    }
}
