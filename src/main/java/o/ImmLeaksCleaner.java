package o;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ImmLeaksCleaner
{
    public static final ImmLeaksCleaner INSTANCE;
    private static hasFocus<RowScope, Composer, Integer, isVisibleToUser> firstEmptyRowContent;
    private static hasFocus<RowScope, Composer, Integer, isVisibleToUser> secondEmptyRowContent;
    
    public final hasFocus<RowScope, Composer, Integer, isVisibleToUser> getFirstEmptyRowContent() {
        return ImmLeaksCleaner.firstEmptyRowContent;
    }
    
    static {
        INSTANCE = new ImmLeaksCleaner();
        ImmLeaksCleaner.firstEmptyRowContent = (hasFocus<RowScope, Composer, Integer, isVisibleToUser>)ComposableLambdaKt.composableLambdaInstance(-1858550106, false, ImmLeaksCleaner$extraCallbackWithResult.ICustomTabsCallback);
        ImmLeaksCleaner.secondEmptyRowContent = (hasFocus<RowScope, Composer, Integer, isVisibleToUser>)ComposableLambdaKt.composableLambdaInstance(-1557377288, false, ImmLeaksCleaner$extraCallback.ICustomTabsCallback);
    }
}
