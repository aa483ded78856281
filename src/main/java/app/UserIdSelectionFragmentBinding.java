/*
 * Holds typed references to the views of the user_id_selection_fragment layout, rooted at a
 * ConstraintLayout. inflate creates the tree without attaching it, adds it to the parent only when
 * asked, then passes it to bind. bind finds the button, info text, RelativeLayout and RecyclerView
 * by ID in that order. If any one is absent, no binding is built and a NullPointerException names
 * the first missing ID.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.mobiletoken.R;
import com.cydalia.ncc.NccButton;

public final class UserIdSelectionFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final NccButton selectUserIdButton;

  public final TextView selectUserIdInfoText;

  public final RelativeLayout selectUserIdLayout;

  public final RecyclerView selectUserIdRecyclerview;

  private UserIdSelectionFragmentBinding(ConstraintLayout rootView, NccButton selectUserIdButton,
      TextView selectUserIdInfoText, RelativeLayout selectUserIdLayout, RecyclerView selectUserIdRecyclerview) {
    this.rootView = rootView;
    this.selectUserIdButton = selectUserIdButton;
    this.selectUserIdInfoText = selectUserIdInfoText;
    this.selectUserIdLayout = selectUserIdLayout;
    this.selectUserIdRecyclerview = selectUserIdRecyclerview;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static UserIdSelectionFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, while the
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.user_id_selection_fragment, parent, false);
    if (attachToParent) {
      // The parent is dereferenced only on this path, so a null parent is acceptable when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserIdSelectionFragmentBinding bind(View rootView) {
    // Keeps the last ID tried so the error path can report which view could not be found.
    int id;
    // A break from any lookup jumps past the return, straight to the exception below.
    missingId: {
      id = R.id.select_user_id_button;
      NccButton selectUserIdButton = ViewBindings.findChildViewById(rootView, id);
      if (selectUserIdButton == null) {
        break missingId;
      }

      id = R.id.select_user_id_info_text;
      TextView selectUserIdInfoText = ViewBindings.findChildViewById(rootView, id);
      if (selectUserIdInfoText == null) {
        break missingId;
      }

      id = R.id.select_user_id_layout;
      RelativeLayout selectUserIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectUserIdLayout == null) {
        break missingId;
      }

      id = R.id.select_user_id_recyclerview;
      RecyclerView selectUserIdRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (selectUserIdRecyclerview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type raises
      // ClassCastException.
      return new UserIdSelectionFragmentBinding((ConstraintLayout) rootView, selectUserIdButton, selectUserIdInfoText,
          selectUserIdLayout, selectUserIdRecyclerview);
    }
    // Resolves the failing ID to its resource name so the message identifies the view, e.g. the
    // recyclerview entry when only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
