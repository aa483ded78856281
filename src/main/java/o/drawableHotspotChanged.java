package o;

import java.util.Iterator;

public final class drawableHotspotChanged {
    public static final <T> Iterator<T> iterator(T[] array) {
        pointInView.checkNotNullParameter(array, "");
        return (Iterator) new DropDownListViewApi30Impl<>(array);
    }
}
