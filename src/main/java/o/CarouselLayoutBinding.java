/*
 * Binds the carousel layout's views: a RecyclerView, five indicator views and an NccButton.
 * inflate adds the layout to the given parent and then binds the parent itself, so getRoot returns
 * that parent. bind looks up each view by id in a fixed order and builds the binding only when all
 * seven are found.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.ncc.NccButton;
import com.cydalia.ncc.R;

public final class CarouselLayoutBinding implements ViewBinding {
    @NonNull
    public final RecyclerView carouselContainer;
    @NonNull
    public final View indicator1;
    @NonNull
    public final View indicator2;
    @NonNull
    public final View indicator3;
    @NonNull
    public final View indicator4;
    @NonNull
    public final View indicator5;
    @NonNull
    public final NccButton showAll;
    /**
     * The view the lookups ran against; for inflate, this is the caller's parent.
     */
    @NonNull
    private final View rootView;

    private CarouselLayoutBinding(@NonNull View sourceView, @NonNull RecyclerView carouselContainer, @NonNull View indicator1, @NonNull View indicator2, @NonNull View indicator3, @NonNull View indicator4, @NonNull View indicator5, @NonNull NccButton showAll) {
        this.rootView = sourceView;
        this.carouselContainer = carouselContainer;
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
        this.indicator3 = indicator3;
        this.indicator4 = indicator4;
        this.indicator5 = indicator5;
        this.showAll = showAll;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CarouselLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent throws NullPointerException naming parent, because the parent is the view
        // that gets bound.
        if (parent != null) {
            // The two-argument inflate attaches the inflated views to parent.
            inflater.inflate(R.layout.ncc_carousel_layout, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static CarouselLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when a lookup returns null the chain stops
        // and the error below names that id. Example: if indicator3 is missing, id is
        // R.id.indicator3 when the exception is built.
        int id = R.id.carousel_container;
        RecyclerView carouselContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (carouselContainer != null) {
            id = R.id.indicator1;
            View indicator1 = ViewBindings.findChildViewById(rootView, id);
            if (indicator1 != null) {
                id = R.id.indicator2;
                View indicator2 = ViewBindings.findChildViewById(rootView, id);
                if (indicator2 != null) {
                    id = R.id.indicator3;
                    View indicator3 = ViewBindings.findChildViewById(rootView, id);
                    if (indicator3 != null) {
                        id = R.id.indicator4;
                        View indicator4 = ViewBindings.findChildViewById(rootView, id);
                        if (indicator4 != null) {
                            id = R.id.indicator5;
                            View indicator5 = ViewBindings.findChildViewById(rootView, id);
                            if (indicator5 != null) {
                                id = R.id.show_all;
                                // The cast expects the show_all view to be an NccButton; a view of
                                // another type throws ClassCastException.
                                NccButton showAll = (NccButton) ViewBindings.findChildViewById(rootView, id);
                                if (showAll != null) {
                                    return new CarouselLayoutBinding(rootView, carouselContainer, indicator1, indicator2, indicator3, indicator4, indicator5, showAll);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails. getResourceName turns the id into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: "+rootView.getResources().getResourceName(id));
    }
}
