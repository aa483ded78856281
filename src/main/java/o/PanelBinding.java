/*
 * View binding for the ncc_panel layout, holding typed references to the panel's image, checkbox,
 * close and cta buttons, text views and inner ConstraintLayout. inflate creates the layout view
 * and hands it to bind. bind looks up each required child by ID in a fixed order and builds the
 * binding only when every lookup succeeds. The root view is cast to MaterialCardView and serves
 * both as the root and as the public card field.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class PanelBinding
  implements ViewBinding
{

  public final MaterialCardView card;
  public final ImageView cardImage;
  public final CheckBox checkbox;
  public final ImageButton closeButton;
  public final TextView ctaButton;

  public final TextView descriptionText;

  public final ConstraintLayout panelView;

  public final TextView titleText;
  private final MaterialCardView rootView;

  private PanelBinding(MaterialCardView rootView, ImageView cardImage, MaterialCardView card, CheckBox checkbox, ImageButton closeButton, TextView ctaButton, TextView descriptionText, ConstraintLayout panelView, TextView titleText)
  {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.card = card;
    this.checkbox = checkbox;
    this.closeButton = closeButton;
    this.ctaButton = ctaButton;
    this.descriptionText = descriptionText;
    this.panelView = panelView;
    this.titleText = titleText;
  }

  public static PanelBinding bind(View view)
  {
    // id is reassigned before each lookup, so on failure it still holds the ID of the first child
    // that was not found, and the error below reports that one.
    int id = com.cydalia.ncc.R.id.card_image;
    ImageView cardImage = (ImageView)ViewBindings.findChildViewById(view, id);
    if (cardImage != null)
    {
      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      MaterialCardView card = (MaterialCardView)view;
      id = com.cydalia.ncc.R.id.checkbox;
      CheckBox checkbox = (CheckBox)ViewBindings.findChildViewById(view, id);
      if (checkbox != null)
      {
        id = com.cydalia.ncc.R.id.close_button;
        ImageButton closeButton = (ImageButton)ViewBindings.findChildViewById(view, id);
        if (closeButton != null)
        {
          id = com.cydalia.ncc.R.id.cta_button;
          TextView ctaButton = (TextView)ViewBindings.findChildViewById(view, id);
          if (ctaButton != null)
          {
            id = com.cydalia.ncc.R.id.description_text;
            TextView descriptionText = (TextView)ViewBindings.findChildViewById(view, id);
            if (descriptionText != null)
            {
              id = com.cydalia.ncc.R.id.panel_view;
              ConstraintLayout panelView = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
              if (panelView != null)
              {
                id = com.cydalia.ncc.R.id.title_text;
                TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
                if (titleText != null)
                {
                  // card appears twice, once as rootView and once as the public card field.
                  PanelBinding binding = new PanelBinding(card, cardImage, card, checkbox, closeButton, ctaButton, descriptionText, panelView, titleText);
                  return binding;
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null, and turns the failing ID into its resource name
    // for the exception text.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(String.valueOf(resourceName)));
  }

  public static PanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // Inflates with attach set to false so the layout root itself comes back, not the parent, and
    // adds it manually only when asked, in which case parent must be non-null.
    View view = inflater.inflate(com.cydalia.ncc.R.layout.ncc_panel, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  @Override
  public MaterialCardView getRoot()
  {
    return this.rootView;
  }

  /**
   * Returns the same view as getRoot.
   */
  public MaterialCardView getRootCard()
  {
    return this.rootView;
  }
}
