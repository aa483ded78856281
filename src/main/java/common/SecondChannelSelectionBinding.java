/*
 * View binding for the second-channel selection layout. inflate builds the layout and passes it to
 * bind, which finds the next button and the recycler view and keeps them in final fields. A
 * missing child makes bind throw a NullPointerException naming the absent ID, so any binding that
 * is returned holds both views.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.mobiletoken.R;
import com.cydalia.ncc.NccButton;

public final class SecondChannelSelectionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NccButton btnNext;

    @NonNull
    public final RecyclerView recyclerView;

    private SecondChannelSelectionBinding(@NonNull RelativeLayout rootView,
                                          @NonNull NccButton btnNext, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SecondChannelSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false and added by hand, so the root of the binding is the
        // layout itself rather than the parent. attachToParent with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.second_channel_selection_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SecondChannelSelectionBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each failed lookup breaks out with id still set to the view it was
        // looking for, and the message below names that view.
        missingId:
        {
            id = R.id.btn_next;
            NccButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.second_channel_selection_recyclerview;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
            return new SecondChannelSelectionBinding((RelativeLayout) rootView, btnNext, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
