/*
 * A static pass-through: weightOf hands its value to WNafUtil.getNafWeight and returns that count
 * unchanged.
 */
package o;

import java.math.BigInteger;
import org.bouncycastle.math.ec.WNafUtil;

/**
 * Weight of a value: the number of non-zero digits of its non-adjacent form (BouncyCastle's WNafUtil).
 */
public final class WeightUtils {
    private WeightUtils() {
    }

    public static int weightOf(BigInteger value) {
        return WNafUtil.getNafWeight(value);
    }
}
