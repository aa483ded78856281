/*
 * Binds the views of the document fragment layout, a DocRectangleView and a TextView under a
 * ConstraintLayout root. inflate builds the layout and passes it to bind. bind looks up each
 * required child by ID and fails with the resource name of the first one it cannot find.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilin.acuantcamera.overlay.DocRectangleView;

public final class DocumentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final DocRectangleView documentRectangle;

  public final TextView documentText;

  private DocumentBinding(ConstraintLayout rootView,
      DocRectangleView documentRectangle, TextView documentText) {
    this.rootView = rootView;
    this.documentRectangle = documentRectangle;
    this.documentText = documentText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DocumentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(com.norrilin.acuantcamera.R.layout.document_fragment_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DocumentBinding bind(View rootView) {
    // id always holds the ID most recently looked up, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = com.norrilin.acuantcamera.R.id.document_rectangle;
      DocRectangleView documentRectangle = ViewBindings.findChildViewById(rootView, id);
      if (documentRectangle == null) {
        break missingId;
      }

      id = com.norrilin.acuantcamera.R.id.document_text;
      TextView documentText = ViewBindings.findChildViewById(rootView, id);
      if (documentText == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast throws ClassCastException.
      return new DocumentBinding((ConstraintLayout) rootView, documentRectangle, documentText);
    }
    // The ID is turned into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
