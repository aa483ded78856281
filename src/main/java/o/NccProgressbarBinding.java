/*
 * View binding for the ncc_progressbar layout. It holds the root LinearLayout and three required
 * children: a Lottie animation, a caption TextView and a ProgressBar. inflate builds the layout
 * and then calls bind. bind looks up each child by id and either returns a binding or throws,
 * naming the first id it could not find.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cydalia.ncc.R;

public final class NccProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView progressAnimation;

  @NonNull
  public final TextView progressCaption;

  @NonNull
  public final ProgressBar progressLoader;

  private NccProgressbarBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView progressAnimation, @NonNull TextView progressCaption,
      @NonNull ProgressBar progressLoader) {
    this.rootView = rootView;
    this.progressAnimation = progressAnimation;
    this.progressCaption = progressCaption;
    this.progressLoader = progressLoader;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NccProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so bind gets the inflated root
    // and not the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.ncc_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NccProgressbarBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching, so after a break the id names the
    // view that was not found. For example, if progress_caption is absent, id holds
    // R.id.progress_caption when the block exits.
    missingId: {
      id = R.id.progress_animation;
      LottieAnimationView progressAnimation = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      id = R.id.progress_caption;
      TextView progressCaption = ViewBindings.findChildViewById(rootView, id);
      if (progressCaption == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new NccProgressbarBinding((LinearLayout) rootView, progressAnimation,
          progressCaption, progressLoader);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
