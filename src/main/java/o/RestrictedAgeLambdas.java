package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RestrictedAgeLambdas {
    public static final RestrictedAgeLambdas INSTANCE = new RestrictedAgeLambdas();

    private static TwoArgFunction<Composer, Integer, VoidResult> composable;

    static {
        composable = (TwoArgFunction) ComposableLambdaKt.composableLambdaInstance(949316414, false, RestrictedAgeContent.INSTANCE);
    }

    public final TwoArgFunction<Composer, Integer, VoidResult> getLambda() {
        return composable;
    }
}
