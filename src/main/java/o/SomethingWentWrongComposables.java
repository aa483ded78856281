/*
 * Holds one composable lambda that shows the internal-error text and returns it from getLambda().
 * It is built once, at class initialization, from SomethingWentWrongLambda.INSTANCE.
 */
package o;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SomethingWentWrongComposables {
    public static final SomethingWentWrongComposables INSTANCE = new SomethingWentWrongComposables();
    /**
     * This key matches the one SomethingWentWrongLambda passes to traceEventStart, so the wrapper
     * and the body share one identity.
     */
    private static Function2<Composer, Integer, Unit> lambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1386327520, false, SomethingWentWrongLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda() {
        return lambda;
    }
}
