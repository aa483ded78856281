package o;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class ImmLeaksCleaner
{
    public static final ImmLeaksCleaner INSTANCE;
    private static hasFocus<RowScope, Composer, Integer, Unit> firstEmptyRowContent;
    private static hasFocus<RowScope, Composer, Integer, Unit> secondEmptyRowContent;
    
    public final hasFocus<RowScope, Composer, Integer, Unit> getFirstEmptyRowContent() {
        return ImmLeaksCleaner.firstEmptyRowContent;
    }
    
    static {
        INSTANCE = new ImmLeaksCleaner();
        ImmLeaksCleaner.firstEmptyRowContent = (hasFocus<RowScope, Composer, Integer, Unit>)ComposableLambdaKt.composableLambdaInstance(-1858550106, false, ImmLeaksCleaner$extraCallbackWithResult.ICustomTabsCallback);
        ImmLeaksCleaner.secondEmptyRowContent = (hasFocus<RowScope, Composer, Integer, Unit>)ComposableLambdaKt.composableLambdaInstance(-1557377288, false, ImmLeaksCleaner$extraCallback.ICustomTabsCallback);
    }
}
