/*
 * Holds one composable lambda and hands it out through getLambda(). The lambda is created once,
 * when the class initializes, by wrapping HelpIconLambda.INSTANCE.
 */
package o;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * The key 873623021 is the same one HelpIconLambda passes to traceEventStart.
     */
    private static Function2<Composer, Integer, Unit> lambda = (Function2) ComposableLambdaKt.composableLambdaInstance(873623021, false, HelpIconLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda() {
        return lambda;
    }
}
