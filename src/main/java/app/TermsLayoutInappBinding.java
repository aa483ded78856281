/*
 * Holds typed references to the views of the terms_layout_inapp layout, whose root is a
 * ScrollView. inflate builds the view tree unattached, optionally adds it to the parent, then
 * hands it to bind. bind looks up the six child views by ID in a fixed order and builds the
 * binding only when every one is found. The first absent view ends the search and raises a
 * NullPointerException naming that ID's resource.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.mobiletoken.R;
import com.cydalia.ncc.NccButton;
import com.cydalia.ncc.NccSingleTextItem;
import com.cydalia.ncc.NccSwitch;

public final class TermsLayoutInappBinding implements ViewBinding {
  private final ScrollView rootView;

  public final NccButton btnNext;

  public final ImageView icon;

  public final NccSingleTextItem link;

  public final NccSwitch tcSwitch;

  public final TextView tvDescription;

  public final TextView tvTc;

  private TermsLayoutInappBinding(ScrollView rootView, NccButton btnNext,
      ImageView icon, NccSingleTextItem link, NccSwitch tcSwitch,
      TextView tvDescription, TextView tvTc) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.icon = icon;
    this.link = link;
    this.tcSwitch = tcSwitch;
    this.tvDescription = tvDescription;
    this.tvTc = tvTc;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public ScrollView getRootView() {
    return rootView;
  }

  public static TermsLayoutInappBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind must receive; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.terms_layout_inapp, parent, false);
    if (attachToParent) {
      // Only here is the parent used directly, so a null parent with attachToParent true fails at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TermsLayoutInappBinding bind(View rootView) {
    // Tracks the ID currently being looked up, so after any break it names the missing view.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call, landing
    // on the error path below.
    missingId: {
      id = R.id.btn_next;
      NccButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.link;
      NccSingleTextItem link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.tc_switch;
      NccSwitch tcSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tcSwitch == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_tc;
      TextView tvTc = ViewBindings.findChildViewById(rootView, id);
      if (tvTc == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException here.
      return new TermsLayoutInappBinding((ScrollView) rootView, btnNext, icon, link, tcSwitch, tvDescription, tvTc);
    }
    // Turns the numeric ID into its resource name for the message, e.g. a missing tc_switch view
    // reports that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
