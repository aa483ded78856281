/*
 * Holds three BigInteger values and an optional kind, with value equality over the three numbers
 * only.
 */
package o;

import java.math.BigInteger;

public class KeyParams implements CryptoParameters {
    private BigInteger third;

    @Override
    public int hashCode()
    {
        // XOR of the three component hashes. All three must be non-null, and kind takes no part,
        // matching equals.
        return this.getFirst().hashCode() ^ this.getSecond().hashCode() ^ this.getThird().hashCode();
    }

    private KeyParamsKind kind;

    public KeyParamsKind getKind() {
        return this.kind;
    }

    public BigInteger getSecond() {
        return this.second;
    }

    private BigInteger first;

    private BigInteger second;

    public BigInteger getFirst() {
        return this.first;
    }

    public BigInteger getThird() {
        return this.third;
    }

    @Override
    public boolean equals(Object other) {
        // Any other type, or null, gives false. kind is not compared, so two instances that differ
        // only in kind are equal.
        if (!(other instanceof KeyParams)) {
            return false;
        } else {
            KeyParams params = (KeyParams)other;
            return params.getFirst().equals(this.first) && params.getSecond().equals(this.second) && params.getThird().equals(this.third);
        }
    }

    public KeyParams(BigInteger first, BigInteger second, BigInteger third, KeyParamsKind kind) {
        this.third = third;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /**
     * Leaves kind null, so getKind returns null for instances built this way.
     */
    public KeyParams(BigInteger first, BigInteger second, BigInteger third) {
        this.third = third;
        this.first = first;
        this.second = second;
    }
}
