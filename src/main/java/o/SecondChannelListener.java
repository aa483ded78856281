/*
 * Interface with one method that binds a SecondChannelSelectionFragment.
 */
package o;

import com.cydalia.mobiletoken.inapp.view.SecondChannelSelectionFragment;

public interface SecondChannelListener {

	public abstract void bind(SecondChannelSelectionFragment fragment);
}
