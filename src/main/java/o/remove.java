/*
 * Singleton setEnabled implementation whose only state is one static holder created by
 * getActivityIcon.ICustomTabsCallback(null). The Flow getter returns that holder cast to Flow. The
 * no-argument onActivityLayout passes null into the holder, while the one-argument form requires a
 * non-null value. The static block builds the instance before the holder, and the constructor
 * touches no state.
 */
package o;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

public final class remove implements setEnabled {
    public static final remove onActivityResized;
    private static final setActivityChooserPolicyIfNeeded<onBackCancelled> extraCallback;
    public static final int onActivityLayout;

    @Override // o.setEnabled
    public Flow<onBackCancelled> ICustomTabsCallback() {
        return (Flow) extraCallback;
    }

    @Override // o.setEnabled
    public void onActivityLayout() {
        extraCallback.onActivityLayout(null);
    }

    private remove() {
    }

    @Override // o.setEnabled
    public void onActivityLayout(onBackCancelled onbackcancelled) {
        Intrinsics.checkNotNullParameter(onbackcancelled, "");
        extraCallback.onActivityLayout(onbackcancelled);
    }

    static {
        remove instance = new remove();
        onActivityResized = instance;
        extraCallback = getActivityIcon.ICustomTabsCallback(null);
        onActivityLayout = 8;
    }
}
