/*
 * Binds the top-header layout, whose root is an NccTopHeaderContainer, to typed fields for a
 * buffer view, four round buttons, their group and two containers. inflate inflates the layout and
 * passes its root to bind. bind looks up all eight children by ID in a fixed order and either
 * builds the binding or throws for the first child that is missing.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.ncc.NccRoundButton;
import com.cydalia.ncc.NccRoundButtonGroup;
import com.cydalia.ncc.NccTopHeaderContainer;
import com.cydalia.ncc.R;

public final class TopHeaderButtonsBinding implements ViewBinding {
  private final NccTopHeaderContainer rootView;

  /**
   * Typed as plain View, so callers get no subclass-specific methods for it.
   */
  public final View buffer;

  public final NccRoundButton headerButton1;

  public final NccRoundButton headerButton2;

  public final NccRoundButton headerButton3;

  public final NccRoundButton headerButton4;

  public final NccRoundButtonGroup headerButtonGroup;

  public final RelativeLayout headerContainer;

  public final LinearLayout topHeaderContainer;

  private TopHeaderButtonsBinding(NccTopHeaderContainer rootView, View buffer,
      NccRoundButton headerButton1, NccRoundButton headerButton2, NccRoundButton headerButton3,
      NccRoundButton headerButton4, NccRoundButtonGroup headerButtonGroup,
      RelativeLayout headerContainer, LinearLayout topHeaderContainer) {
    this.rootView = rootView;
    this.buffer = buffer;
    this.headerButton1 = headerButton1;
    this.headerButton2 = headerButton2;
    this.headerButton3 = headerButton3;
    this.headerButton4 = headerButton4;
    this.headerButtonGroup = headerButtonGroup;
    this.headerContainer = headerContainer;
    this.topHeaderContainer = topHeaderContainer;
  }

  @Override
  public NccTopHeaderContainer getRoot() {
    return rootView;
  }

  public static TopHeaderButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here so the inflated root comes back rather than the parent; attaching
    // happens in the next step only when requested.
    View root = inflater.inflate(R.layout.ncc_top_header_button_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopHeaderButtonsBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order decides which name is reported: if both buffer and header_button_3 are
    // missing, the search stops at buffer and its name appears in the exception.
    missingId: {
      id = R.id.buffer;
      View buffer = ViewBindings.findChildViewById(rootView, id);
      if (buffer == null) {
        break missingId;
      }

      id = R.id.header_button_1;
      NccRoundButton headerButton1 = ViewBindings.findChildViewById(rootView, id);
      if (headerButton1 == null) {
        break missingId;
      }

      id = R.id.header_button_2;
      NccRoundButton headerButton2 = ViewBindings.findChildViewById(rootView, id);
      if (headerButton2 == null) {
        break missingId;
      }

      id = R.id.header_button_3;
      NccRoundButton headerButton3 = ViewBindings.findChildViewById(rootView, id);
      if (headerButton3 == null) {
        break missingId;
      }

      id = R.id.header_button_4;
      NccRoundButton headerButton4 = ViewBindings.findChildViewById(rootView, id);
      if (headerButton4 == null) {
        break missingId;
      }

      id = R.id.header_button_group;
      NccRoundButtonGroup headerButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerButtonGroup == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.top_header_container;
      LinearLayout topHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast assumes the layout root is an
      // NccTopHeaderContainer and throws ClassCastException otherwise.
      return new TopHeaderButtonsBinding((NccTopHeaderContainer) rootView, buffer, headerButton1,
          headerButton2, headerButton3, headerButton4, headerButtonGroup, headerContainer,
          topHeaderContainer);
    }
    // Resolves the numeric ID held in id to its full resource name for the message, which is
    // thrown as a NullPointerException instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
