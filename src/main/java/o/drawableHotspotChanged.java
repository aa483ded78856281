/*
 * Wraps an array in a DropDownListViewApi30Impl and returns it as an Iterator, rejecting a null
 * array through Kotlin's parameter check.
 */
package o;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class drawableHotspotChanged {
    public static final <T> Iterator<T> iterator(T[] array) {
        Intrinsics.checkNotNullParameter(array, "");
        return (Iterator) new DropDownListViewApi30Impl<>(array);
    }
}
