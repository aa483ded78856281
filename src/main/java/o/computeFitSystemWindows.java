/*
 * Reports a name equal to the given plugin's name with "Array" appended. The name is computed once
 * in the constructor.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class computeFitSystemWindows extends ToolbarWidgetWrapper1 {
    private final String arrayName;

    public computeFitSystemWindows(getContentInsetLeft serializerPlugin) {
        super(serializerPlugin, null);
        Intrinsics.checkNotNullParameter(serializerPlugin, "");
        // Example: a plugin name of "Item" gives "ItemArray".
        this.arrayName = serializerPlugin.onActivityLayout() + "Array";
    }

    @Override
    public String onActivityLayout() {
        return this.arrayName;
    }
}
