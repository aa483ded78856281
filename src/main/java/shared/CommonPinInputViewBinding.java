/*
 * Binds the PIN input layout's views for direct typed access: inflate creates the layout and hands
 * it to bind, which finds each required child by id and stops with a NullPointerException naming
 * the first one missing. The root must be a LinearLayout, and the keypad is itself wrapped by
 * KeyboardBinding.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.cc.SimpleNccInputField;
import com.cydalia.ncc.NccButton;

import o.KeyboardBinding;

/**
 * Binds common_pin_input_layout: the PIN field, the next button and the included keypad.
 */
public final class CommonPinInputViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final KeyboardBinding keypad;

  public final NccButton nextButton;

  public final SimpleNccInputField pinInputField;

  private CommonPinInputViewBinding(LinearLayout rootView, KeyboardBinding keypad, NccButton nextButton,
      SimpleNccInputField pinInputField) {
    this.rootView = rootView;
    this.keypad = keypad;
    this.nextButton = nextButton;
    this.pinInputField = pinInputField;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CommonPinInputViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with the parent so it gets fitting layout params, but not attached by the inflater,
    // so the root is added exactly once, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.common_pin_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the keypad, the next button and the PIN field; the first one missing is named in the
   * exception.
   */
  public static CommonPinInputViewBinding bind(View rootView) {
    int id;
    // Each break leaves the block with id still naming the view that failed, so the message below
    // reports it; e.g. a missing next button yields the resource name of R.id.next_button.
    missingId: {
      id = R.id.keyboard;
      View keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }
      KeyboardBinding keypad = KeyboardBinding.bind(keyboard);

      id = R.id.next_button;
      NccButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pin_code_input;
      SimpleNccInputField pinInputField = ViewBindings.findChildViewById(rootView, id);
      if (pinInputField == null) {
        break missingId;
      }

      // Reached only when all three views are found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CommonPinInputViewBinding((LinearLayout) rootView, keypad, nextButton, pinInputField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
