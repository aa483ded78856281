/*
 * Holds one composable lambda, created once with key 1135265493 around the FloatRange$Lambda
 * singleton, and extraCallbackWithResult returns that same instance each time.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FloatRange {
    public static final FloatRange onActivityResized = new FloatRange();
    private static Function2<Composer, Integer, Unit> composable = (Function2) ComposableLambdaKt.composableLambdaInstance(1135265493, false, FloatRange$Lambda.extraCallbackWithResult);

    public final Function2<Composer, Integer, Unit> extraCallbackWithResult() {
        return composable;
    }
}
