package app;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class IdvExpiredDocumentSingletons {

    public static final IdvExpiredDocumentSingletons INSTANCE;
    private static TwoArgFunction<Composer, Integer, UnitValue> composableLambda;
    
    static {
        INSTANCE = new IdvExpiredDocumentSingletons();
        final TwoArgFunction composableLambda2 = (TwoArgFunction) ComposableLambdaKt.composableLambdaInstance( 70077101, false, ExpiredDocumentDescription.INSTANCE);
        IdvExpiredDocumentSingletons.composableLambda = composableLambda2;
    }
    
    public final TwoArgFunction<Composer, Integer, UnitValue> getComposableLambda() {
        return IdvExpiredDocumentSingletons.composableLambda;
    }
}
