/*
 * View binding for the ncc_round_button layout. inflate() puts the layout into the given parent
 * and binds against that parent, so the parent becomes the binding's root. bind() looks up the
 * five child views by id. It returns a binding only if all are found; otherwise it throws, naming
 * the first missing id.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.ncc.R;
import com.cydalia.ncc.internal.CheckableImageView;

public final class NccRoundButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final CheckableImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView sublabel;

  private NccRoundButtonBinding(@NonNull View rootView, @NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout background, @NonNull CheckableImageView image, @NonNull TextView label,
      @NonNull TextView sublabel) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.background = background;
    this.image = image;
    this.label = label;
    this.sublabel = sublabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NccRoundButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the inflated views are attached to it, and it is then searched as
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, inflate attaches the layout's views to parent, so bind can find them
    // as children of parent.
    inflater.inflate(R.layout.ncc_round_button, parent);
    return bind(parent);
  }

  @NonNull
  public static NccRoundButtonBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labelled block can name the
    // view that was missing.
    int id;
    // Any failed lookup breaks out of this block to the exception. Only a full set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.ncc_round_button_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.round_button_background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.round_button_image;
      CheckableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.round_button_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.round_button_sublabel;
      TextView sublabel = ViewBindings.findChildViewById(rootView, id);
      if (sublabel == null) {
        break missingId;
      }

      return new NccRoundButtonBinding(rootView, rootLayout, background, image, label, sublabel);
    }
    // getResourceName gives the full "package:type/entry" name. For example, if the image is
    // absent, the message names round_button_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
