/*
 * Binds the user_id_selection_row layout, a LinearLayout root holding a single NccSingleTextItem.
 * inflate creates the tree unattached, adds it to the parent when requested, and hands it to bind.
 * bind either returns a binding with both views or throws a NullPointerException naming the
 * missing ID.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.mobiletoken.R;
import com.cydalia.ncc.NccSingleTextItem;

public final class UserIdSelectionRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final NccSingleTextItem userIdSelection;

  private UserIdSelectionRowBinding(LinearLayout rootView,
      NccSingleTextItem userIdSelection) {
    this.rootView = rootView;
    this.userIdSelection = userIdSelection;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static UserIdSelectionRowBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the row's root rather than the parent, which bind
    // expects.
    View root = inflater.inflate(R.layout.user_id_selection_row, parent, false);
    if (attachToParent) {
      // A null parent fails only here, when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserIdSelectionRowBinding bind(
      View rootView) {
    int id;
    // With one required child, the only way out through the break is a missing user_id_selection
    // view.
    missingId: {
      id = R.id.user_id_selection;
      NccSingleTextItem userIdSelection = ViewBindings.findChildViewById(rootView, id);
      if (userIdSelection == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new UserIdSelectionRowBinding((LinearLayout) rootView, userIdSelection);
    }
    // Converts the ID into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
