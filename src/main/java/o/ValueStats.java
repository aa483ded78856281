/*
 * Accumulates a float sum and an int count, one step per add call.
 */
package o;

/**
 * Running statistics of the values that ValueTracker records for one property.
 */
public class ValueStats {
    private float sum;
    private int count;

    public void add(float value) {
        this.sum += value;
        this.count++;
        // Restarts the running sum before the count overflows.
        if (this.count == Integer.MAX_VALUE) {
            // Halving both keeps their ratio. At count 2147483647 the count drops to 1073741823
            // and the sum to half, so the mean stays about the same.
            this.sum /= 2.0f;
            this.count /= 2;
        }
    }
}
