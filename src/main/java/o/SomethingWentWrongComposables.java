package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SomethingWentWrongComposables {
    public static final SomethingWentWrongComposables INSTANCE = new SomethingWentWrongComposables();
    /**
     * The key 1386327520 must match the traceEventStart key in SomethingWentWrongLambda. false
     * means the instance is not tracked.
     */
    private static TwoArgFunction<Composer, Integer, UnitValue> lambda = (TwoArgFunction) ComposableLambdaKt.composableLambdaInstance(1386327520, false, SomethingWentWrongLambda.INSTANCE);

    public final TwoArgFunction<Composer, Integer, UnitValue> getLambda() {
        return lambda;
    }
}
