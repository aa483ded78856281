/*
 * Immutable row data read through getters: a string method key plus int title, description, icon
 * and iconSize, with getViewType telling headers apart from methods.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * One enrolment method of the method list: its key, title and optional description, icon and
 * icon size (0 where it has none).
 */
public class MethodItem extends ListItem {
    /**
     * Headers report 0 and method rows 1; MethodHeaderItem overrides getViewType to return the
     * header value.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_METHOD = 1;
    private final String method;
    private final int title;
    private final int description;
    private final int icon;
    private final int iconSize;

    public MethodItem(String method, int title, int description, int icon, int iconSize) {
        // A null key is refused with an exception, while an empty key, such as the one
        // MethodHeaderItem passes, is accepted.
        Intrinsics.checkNotNullParameter(method, "");
        this.method = method;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.iconSize = iconSize;
    }

    public final String getMethod() {
        return this.method;
    }

    public final int getTitle() {
        return this.title;
    }

    public final int getDescription() {
        return this.description;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getIconSize() {
        return this.iconSize;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE_METHOD;
    }
}
