package o;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Forwards activity calls to an AppCompatDelegate.
 */
public class ActivityDelegate {
	/**
	 * This stays null unless create sets it. Only onCreate checks for null, and every other method
	 * throws NullPointerException.
	 */
	private androidx.appcompat.app.AppCompatDelegate delegate;

	/**
	 * Package-private; create is the way to obtain an instance with a delegate.
	 */
	ActivityDelegate() {
	}

	/**
	 * Create an instance of the delegate for the given activity
	 *
	 * @param activity Activity to delegate for
	 * @return delegate
	 */
	public static ActivityDelegate create(Activity activity) {
		ActivityDelegate result = new ActivityDelegate();
		// No AppCompatCallback is supplied.
		result.delegate = androidx.appcompat.app.AppCompatDelegate.create(activity, null);
		return result;
	}

	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	public void onCreate(Bundle savedInstanceState) {
		if (delegate != null) {
			// The view factory must be installed before the delegate's onCreate runs.
			delegate.installViewFactory();
			delegate.onCreate(savedInstanceState);
		}
	}

	/**
	 * @see android.app.Activity#onPostCreate(android.os.Bundle)
	 */
	public void onPostCreate(Bundle savedInstanceState) {
		delegate.onPostCreate(savedInstanceState);
	}

	/**
	 * @see android.app.Activity#getMenuInflater()
	 */
	public MenuInflater getMenuInflater() {
		return delegate.getMenuInflater();
	}

	/**
	 * @see android.app.Activity#setContentView(int)
	 */
	public void setContentView(int layoutResID) {
		delegate.setContentView(layoutResID);
	}

	/**
	 * @see android.app.Activity#setContentView(android.view.View)
	 */
	public void setContentView(View view) {
		delegate.setContentView(view);
	}

	/**
	 * @see Activity#setContentView(android.view.View,
	 *      android.view.ViewGroup.LayoutParams)
	 */
	public void setContentViewWithParams(View view, ViewGroup.LayoutParams params) {
		// This has its own name because it forwards the three-argument form.
		delegate.setContentView(view, params);
	}

	/**
	 * @see android.app.Activity#addContentView(android.view.View,
	 *      android.view.ViewGroup.LayoutParams)
	 */
	public void addContentView(View view, ViewGroup.LayoutParams params) {
		delegate.addContentView(view, params);
	}

	/**
	 * @see android.app.Activity#onConfigurationChanged(Configuration)
	 */
	public void onConfigurationChanged(Configuration configuration) {
		delegate.onConfigurationChanged(configuration);
	}

	/**
	 * @see android.app.Activity#onPostResume()
	 */
	public void onPostResume() {
		delegate.onPostResume();
	}

	/**
	 * @see android.app.Activity#onStop()
	 */
	public void onStop() {
		delegate.onStop();
	}

	/**
	 * @see android.app.Activity#invalidateOptionsMenu()
	 */
	public void invalidateOptionsMenu() {
		delegate.invalidateOptionsMenu();
	}

	/**
	 * @see android.app.Activity#setTitle(CharSequence)
	 */
	public void setTitle(CharSequence title) {
		delegate.setTitle(title);
	}

	/**
	 * @see android.app.Activity#onDestroy()
	 */
	public void onDestroy() {
		delegate.onDestroy();
	}
}
