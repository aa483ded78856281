/*
 * Holds direct references to the five child views of a barcode scanner screen: a flashlight icon,
 * the container for its help text, a help text view, the camera barcode surface and a custom
 * viewfinder. Callers use them without further lookups. An instance can only be made through bind,
 * which finds each view under the given root in turn and passes all five to the private
 * constructor. getRoot returns that same root view.
 */
package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;
import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.transferuser.view.CustomViewFinderView;

public final class BarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView flashlight;

  @NonNull
  public final LinearLayout flashlightHelpTextContainer;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final CustomViewFinderView zxingViewfinderView;

  private BarcodeScannerBinding(@NonNull View rootView, @NonNull ImageView flashlight,
      @NonNull LinearLayout flashlightHelpTextContainer, @NonNull TextView helpText,
      @NonNull BarcodeView zxingBarcodeSurface,
      @NonNull CustomViewFinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.flashlight = flashlight;
    this.flashlightHelpTextContainer = flashlightHelpTextContainer;
    this.helpText = helpText;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeScannerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error path while id still holds
    // the id that was not found. Lookups run in field order, so when several views are absent only
    // the first one is reported.
    missingId: {
      id = R.id.flashlight;
      ImageView flashlight = ViewBindings.findChildViewById(rootView, id);
      if (flashlight == null) {
        break missingId;
      }

      id = R.id.flashlight_help_text_container;
      LinearLayout flashlightHelpTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (flashlightHelpTextContainer == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      CustomViewFinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      return new BarcodeScannerBinding((View) rootView, flashlight, flashlightHelpTextContainer, helpText,
          zxingBarcodeSurface, zxingViewfinderView);
    }
    // Reached only when a lookup returned null. The resource name of the missing id goes into the
    // exception message, so the layout that lacks the view can be traced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
