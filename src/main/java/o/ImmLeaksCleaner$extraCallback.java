/*
 * Body of a composable RowScope lambda that emits no UI; ImmLeaksCleaner wraps this singleton
 * under key -1557377288, the key its trace events use.
 */
package o;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ImmLeaksCleaner$extraCallback implements ThreeArgFunction
{
    public static final ImmLeaksCleaner$extraCallback ICustomTabsCallback;
    
    public final void content(final RowScope rowScope, final Composer composer, final int n) {
        Intrinsics.checkNotNullParameter(rowScope, "");
        // Skips when bit 0x10 is set, bit 0x01 is clear and the composer allows skipping: n = 0x10
        // skips, while n = 0x11 runs on.
        if ((n & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1557377288, n, -1, "com.cydalia.mobiletoken.cc.view.ComposableSingletons$MtaScaffoldKt.lambda$-1557377288.<anonymous> (MtaScaffold.kt:48)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    
    @Override
    public Object invoke(final Object o, final Object o2, final Object o3) {
        // The third argument must be a Number; its int value becomes the changed flags.
        this.content((RowScope)o, (Composer)o2, ((Number)o3).intValue());
        return Unit.INSTANCE;
    }
    
    static {
        ICustomTabsCallback = new ImmLeaksCleaner$extraCallback();
    }
}
