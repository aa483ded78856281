package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * The key 873623021 must match the traceEventStart key in HelpIconLambda. false means the
     * instance is not tracked.
     */
    private static TwoArgFunction<Composer, Integer, UnitValue> lambda = (TwoArgFunction) ComposableLambdaKt.composableLambdaInstance(873623021, false, HelpIconLambda.INSTANCE);

    public final TwoArgFunction<Composer, Integer, UnitValue> getLambda() {
        return lambda;
    }
}
