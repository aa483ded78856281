package o;

import android.view.View;

/**
 * Base class for item that is displayed in a list.
 */
public interface AlertDialogLayout {

  /**
   * Sets an instance for the view for display.
   *
   * @param view the list item view
   * @return an instance for the view
   */
  AlertDialogLayout withView(View view);

  /**
   * Gets type of view.
   *
   * @return type of view
   */
  getItemViewType getItemType();
}
