/*
 * Base for holders that bind items of type T to a view. getView throws Kotlin's
 * UninitializedPropertyAccessException when the public view field was never assigned, so its
 * return null is never reached.
 */
package o;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewHolderBase<T> {
    public View view;

    public abstract void bindItem(T t);

    public abstract void setUp();

    public final View getView() {
        View view = this.view;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }
}
