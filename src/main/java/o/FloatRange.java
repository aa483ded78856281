package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class FloatRange {
    public static final FloatRange onActivityResized = new FloatRange();
    private static superSetSelectedChildViewEnabled<Composer, Integer, isVisibleToUser> composable = (superSetSelectedChildViewEnabled) ComposableLambdaKt.composableLambdaInstance(1135265493, false, FloatRange$Lambda.extraCallbackWithResult);

    public final superSetSelectedChildViewEnabled<Composer, Integer, isVisibleToUser> extraCallbackWithResult() {
        return composable;
    }
}
