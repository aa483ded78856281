/*
 * Holds a hash key built from either an int pair or a long pair; each constructor leaves the other
 * pair at zero, and equality compares all four fields.
 */
package o;

public class CacheKey {
    private int intFirst;
    private int intSecond;
    private long longFirst;
    private long longSecond;

    @Override
    public int hashCode() {
        // Each long is folded by XORing its high 32 bits into its low bits before the cast. An int
        // key (1, 2) and a long key (1, 2) both hash to 3 but are not equal.
        return (this.intFirst ^ this.intSecond) ^ ((int) ((this.longFirst >> 32) ^ this.longFirst)) ^ ((int) ((this.longSecond >> 32) ^ this.longSecond));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey exoKey = (CacheKey) obj;
        return exoKey.intSecond == this.intSecond && exoKey.intFirst == this.intFirst && exoKey.longSecond == this.longSecond && exoKey.longFirst == this.longFirst;
    }

    public CacheKey(long j, long j2) {
        this.longFirst = j;
        this.longSecond = j2;
    }

    public CacheKey(int i, int i2) {
        this.intFirst = i;
        this.intSecond = i2;
    }
}
