/*
 * Holds one shared composable lambda, made once at class load by wrapping
 * ExpiredDocumentDescription.INSTANCE under key 70077101, the same key render uses for its trace
 * event; getComposableLambda returns that same instance on every call.
 */
package app;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IdvExpiredDocumentSingletons {

    public static final IdvExpiredDocumentSingletons INSTANCE;
    private static Function2<Composer, Integer, Unit> composableLambda;
    
    static {
        INSTANCE = new IdvExpiredDocumentSingletons();
        final Function2 composableLambda2 = (Function2) ComposableLambdaKt.composableLambdaInstance( 70077101, false, ExpiredDocumentDescription.INSTANCE);
        IdvExpiredDocumentSingletons.composableLambda = composableLambda2;
    }
    
    public final Function2<Composer, Integer, Unit> getComposableLambda() {
        return IdvExpiredDocumentSingletons.composableLambda;
    }
}
