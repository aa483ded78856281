/*
 * attach keeps the inflated row view so that bind can fill it; getView returns null before attach,
 * and a second attach replaces the view.
 */
package o;

import android.view.View;

/**
 * One row kind of a registry-built list (o.EdgeToEdge, o.CountryCodeAdapter): the registry makes
 * it with no arguments, the list hands it its inflated row view once and then the item to show.
 */
public abstract class ComponentActivityonBackPressedDispatcher2ExternalSyntheticLambda1<T> {
    private View view;

    public void attach(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public abstract void bind(T item);
}
