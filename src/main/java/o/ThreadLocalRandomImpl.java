/*
 * A Kotlin Random backed by the calling thread's ThreadLocalRandom, which is looked up on every
 * call instead of being stored.
 */
package o;

import kotlin.random.AbstractPlatformRandom;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomImpl extends AbstractPlatformRandom {

    public Random getImpl() {
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(threadLocalRandom, "");
        return threadLocalRandom;
    }

    public int nextInt(int origin, int bound) {
        // origin is inclusive and bound is exclusive, and origin >= bound throws
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }
}
