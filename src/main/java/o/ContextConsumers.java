/*
 * Declares two lookups that each take a Context and deliver their result through a Consumer
 * callback instead of a return value.
 */
package o;

import android.content.Context;

import androidx.core.util.Consumer;

public interface ContextConsumers {
    void fetchPullChildren(Context context, Consumer<ChildrenInfo> consumer);

    void fetchToolbarState(Context context, Consumer<ToolbarState> consumer);
}
