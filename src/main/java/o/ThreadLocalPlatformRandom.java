/*
 * Gives Kotlin's Random API a java.util.Random per thread: each getImpl call fetches the calling
 * thread's instance from a ThreadRandomHolder, which creates it on that thread's first use.
 */
package o;

import kotlin.random.AbstractPlatformRandom;
import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalPlatformRandom extends AbstractPlatformRandom {
    private final ThreadRandomHolder extraCallbackWithResult = new ThreadRandomHolder();

    @Override
    public Random getImpl() {
        // Each thread gets its own Random, so no Random instance is shared across threads.
        Object obj = this.extraCallbackWithResult.get();
        Intrinsics.checkNotNullExpressionValue(obj, "");
        return (Random) obj;
    }
}
