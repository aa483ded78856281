/*
 * Binds the user_manager_layout layout, a LinearLayout root with one RecyclerView child. inflate
 * builds the tree without attaching it, attaches it to the parent only on request, then calls
 * bind. bind returns a binding when the RecyclerView is found and otherwise throws a
 * NullPointerException that names its ID.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.mobiletoken.R;

public final class UserManagerLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView userManagerRecyclerview;

  private UserManagerLayoutBinding(LinearLayout rootView, RecyclerView userManagerRecyclerview) {
    this.rootView = rootView;
    this.userManagerRecyclerview = userManagerRecyclerview;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static UserManagerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns the layout's own root, which is what bind casts and stores; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.user_manager_layout, parent, false);
    if (attachToParent) {
      // The parent is used here only, so it may be null when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserManagerLayoutBinding bind(View rootView) {
    int id;
    // The single lookup either reaches the return or breaks out to the exception below.
    missingId: {
      id = R.id.user_manager_recyclerview;
      RecyclerView userManagerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (userManagerRecyclerview == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; another root type throws ClassCastException.
      return new UserManagerLayoutBinding((LinearLayout) rootView, userManagerRecyclerview);
    }
    // Looks up the resource name for the failing ID so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
