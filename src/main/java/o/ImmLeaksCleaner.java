/*
 * Holds two composable lambda instances built once at class initialization; each wraps one
 * stateless singleton body under the same key that body uses for tracing.
 */
package o;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class ImmLeaksCleaner
{
    public static final ImmLeaksCleaner INSTANCE;
    /**
     * Wraps ImmLeaksCleaner$extraCallbackWithResult under key -1858550106 and is the one the
     * getter returns.
     */
    private static ThreeArgFunction<RowScope, Composer, Integer, Unit> firstEmptyRowContent;
    private static ThreeArgFunction<RowScope, Composer, Integer, Unit> secondEmptyRowContent;
    
    public final ThreeArgFunction<RowScope, Composer, Integer, Unit> getFirstEmptyRowContent() {
        return ImmLeaksCleaner.firstEmptyRowContent;
    }
    
    static {
        INSTANCE = new ImmLeaksCleaner();
        ImmLeaksCleaner.firstEmptyRowContent = (ThreeArgFunction<RowScope, Composer, Integer, Unit>)ComposableLambdaKt.composableLambdaInstance(-1858550106, false, ImmLeaksCleaner$extraCallbackWithResult.ICustomTabsCallback);
        // Wraps ImmLeaksCleaner$extraCallback under key -1557377288; both instances pass false as
        // the tracked flag.
        ImmLeaksCleaner.secondEmptyRowContent = (ThreeArgFunction<RowScope, Composer, Integer, Unit>)ComposableLambdaKt.composableLambdaInstance(-1557377288, false, ImmLeaksCleaner$extraCallback.ICustomTabsCallback);
    }
}
