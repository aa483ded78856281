/*
 * Holds one Compose lambda, created once when the class initializes by wrapping
 * RestrictedAgeDescription.INSTANCE under a fixed key with tracking off. Every caller receives
 * that same instance.
 */
package o;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RestrictedAgeLambdas {
    public static final RestrictedAgeLambdas INSTANCE = new RestrictedAgeLambdas();

    private static Function2<Composer, Integer, VoidResult> composable;

    static {
        composable = (Function2) ComposableLambdaKt.composableLambdaInstance(949316414, false, RestrictedAgeDescription.INSTANCE);
    }

    public final Function2<Composer, Integer, VoidResult> getLambda() {
        return composable;
    }
}
