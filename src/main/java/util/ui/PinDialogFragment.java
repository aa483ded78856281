/*
 * Hosts a FingerprintAuthView either as a centred dialog or inline in the activity, keeping the
 * view and its AuthDialogConfig sized to the screen. Callers must run configure first;
 * onCreateView then reads the config and listener, builds the view, sets window flags on the
 * dialog or FLAG_SECURE on the activity window, and registers layout watchers. Each watcher made
 * by syncSize records the view size and calls updateLayout once that size changes, and
 * updateLayout writes the resulting pixel size back into the config. The static callCounter and
 * stepCounter are shared by all instances and rewritten modulo 128 by most methods, with parity
 * checks guarding throwing branches.
 */
package util.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

import util.auth.module.StatusListener;
import util.auth.config.AuthDialogConfig;
import util.auth.config.Alphabet;
import util.auth.policy.AuthErrorMessages;
import util.auth.view.FingerprintAuthView;

/**
 * onCreateView reads dialogConfig and mode without a check, so configure has to be called before
 * the fragment creates its view.
 */
public class PinDialogFragment extends DialogFragment {
	// opaque-predicate counters: callCounter stays odd and stepCounter even,
	// so the trap branches below never run
	private static int callCounter = 1;
	private static int stepCounter = 0;
	// Configuration params
	private WeakReference<StatusListener> statusListenerRef;
	/**
	 * Shared with authView; onCreateView and updateLayout write the computed pixel width and
	 * height back into it.
	 */
	private AuthDialogConfig dialogConfig;
	/**
	 * Passed unchanged to the FingerprintAuthView constructor.
	 */
	private int mode;
	/**
	 * Last pixel size given to authView: first the config's initial size, later screen size times
	 * the config ratios from updateLayout.
	 */
	private int widthValue;
	private int heightValue;

	/**
	 * Set only by configure; start, resume, refresh, release and setState all throw
	 * UnsupportedOperationException while it is false.
	 */
	private boolean configured = false;
	/**
	 * Captured in onCreateView; the Back-key listener in updateLayout finishes this activity.
	 */
	private Activity activity;

	// UI subviews
	private FingerprintAuthView authView;

	// accessors used by the listeners below; they also step the counters
	static Activity activityOf(PinDialogFragment fragment) {
		// Static accessor so the anonymous listeners can read the private field; besides updating
		// stepCounter it just returns activity.
		int step = callCounter;
		stepCounter = (step + 121) % 128;
		Activity activity = fragment.activity;
		stepCounter = (step + 29) % 128;
		return activity;
	}

	/**
	 * Runs updateLayout for the global-layout watcher, then applies two parity checks on the
	 * counters, each of which throws on its failing parity.
	 */
	static void updateLayoutOf(PinDialogFragment fragment) {
		int step = stepCounter + 91;
		callCounter = step % 128;
		fragment.updateLayout();
		if (step % 2 == 0)
			throw null;
		int next = callCounter + 115;
		stepCounter = next % 128;
		if (next % 2 != 0)
			throw null;
	}

	/**
	 * Returns authView after parity checks on the counters; the field may already be null after
	 * onDestroy, which the watcher checks for.
	 */
	static FingerprintAuthView authViewOf(PinDialogFragment fragment) {
		int step = callCounter;
		int next = step + 61;
		stepCounter = next % 128;
		FingerprintAuthView view = fragment.authView;
		if (next % 2 != 0) {
			int trap = 60 / 0;
		}
		step += 7;
		stepCounter = step % 128;
		if (step % 2 != 0)
			throw null;
		return view;
	}

	/**
	 * Called from the layout-change listener; each call goes through syncSize and so registers one
	 * more global-layout watcher.
	 */
	static void syncSizeOf(PinDialogFragment fragment) {
		int step = stepCounter + 43;
		callCounter = step % 128;
		fragment.syncSize();
		if (step % 2 == 0) {
			((PinDialogFragment) null).superHashCode();
			throw null;
		}
	}

	/**
	 * The listener is held only through a WeakReference, so if nothing else keeps it alive,
	 * statusListenerRef.get() in onCreateView can yield null.
	 */
	public void configure(StatusListener listener, AuthDialogConfig dialogConfig, final int mode) {
		int step = stepCounter + 85;
		callCounter = step % 128;
		if (step % 2 == 0)
			throw null;
		// Both objects are required; mode is stored without any range check.
		if (listener == null || dialogConfig == null)
			throw new NullPointerException(AuthErrorMessages.missingArguments());
		this.statusListenerRef = new WeakReference<>(listener);
		this.dialogConfig = dialogConfig;
		this.mode = mode;
		this.configured = true;
		int next = callCounter + 47;
		stepCounter = next % 128;
		if (next % 2 != 0) {
			int trap = 71 / 0;
		}
	}

	/**
	 * The alphabet check comes before the view check, so an unsupported alphabet throws even when
	 * no view exists yet.
	 */
	public void start() throws UnsupportedOperationException{
		callCounter = (stepCounter + 103) % 128;
		if(!configured)
			throw new UnsupportedOperationException(AuthErrorMessages.notConfigured());
		if (this.dialogConfig.getAlphabet() == Alphabet.UNSUPPORTED)
			throw new UnsupportedOperationException(AuthErrorMessages.startUnsupported());
		// Before onCreateView or after onDestroy authView is null, and the call only updates the
		// counters.
		if(authView != null) {
			this.authView.start();
			stepCounter = (callCounter + 115) % 128;
		}
	}

	/**
	 * Like release, resume checks only configured and none of the config's capabilities.
	 */
	public void resume() {
		int step = callCounter + 49;
		stepCounter = step % 128;
		if (step % 2 != 0) {
			int trap = 63 / 0;
		}
		if(!configured)
			throw new UnsupportedOperationException(AuthErrorMessages.notConfigured());
		if(authView != null) {
			this.authView.resume();
			int next = stepCounter + 39;
			callCounter = next % 128;
			if (next % 2 == 0) {
				int trap = 2 / 3;
			}
		}
		stepCounter = (callCounter + 33) % 128;
	}

	/**
	 * Besides configured, the config must report refresh support or UnsupportedOperationException
	 * is thrown.
	 */
	public void refresh()throws UnsupportedOperationException{
		int step = stepCounter + 35;
		callCounter = step % 128;
		if (step % 2 == 0)
			throw null;
		if(!configured)
			throw new UnsupportedOperationException(AuthErrorMessages.notConfigured());
		if (!this.dialogConfig.isRefreshSupported())
			throw new UnsupportedOperationException(AuthErrorMessages.refreshUnsupported());
		if(authView != null) {
			this.authView.refresh();
		}
		int next = stepCounter + 27;
		callCounter = next % 128;
		if (next % 2 == 0) {
			int trap = 29 / 0;
		}
	}

	/**
	 * Does not clear authView; only onDestroy nulls it.
	 */
	public void release() {
		int step = stepCounter;
		callCounter = (step + 105) % 128;
		if(!configured)
			throw new UnsupportedOperationException(AuthErrorMessages.notConfigured());
		if(authView != null) {
			step += 55;
			callCounter = step % 128;
			this.authView.release();
			if (step % 2 == 0) {
				((PinDialogFragment) null).superHashCode();
				throw null;
			}
		}
		int next = callCounter + 97;
		stepCounter = next % 128;
		if (next % 2 != 0)
			throw null;
	}

	/**
	 * Allowed states depend on the config: none when the state is fixed, 0 or 1 when it has two
	 * states, otherwise only 0; for example state 1 without two states throws the must-be-zero
	 * error.
	 */
	public void setState(int state) {
		int step = stepCounter + 7;
		callCounter = step % 128;
		if (step % 2 == 0) {
			((PinDialogFragment) null).superHashCode();
			throw null;
		}
		if(!configured)
			throw new UnsupportedOperationException(AuthErrorMessages.notConfigured());
		if (this.dialogConfig.isStateFixed())
			throw new  IllegalArgumentException(AuthErrorMessages.stateChangeUnsupported());
		if(this.dialogConfig.hasTwoStates()) {
			if(state != 0 && state != 1)
				throw  new IllegalArgumentException(AuthErrorMessages.stateOutOfRange());
		} else if(state != 0) {
			throw new  IllegalArgumentException(AuthErrorMessages.stateMustBeZero());
		}
		if(authView != null) {
			this.authView.setState(state);
			callCounter = (stepCounter + 83) % 128;
		}
		stepCounter = (callCounter + 93) % 128;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		callCounter = (stepCounter + 93) % 128;
		super.onCreate(savedInstanceState);
		// Retaining the instance keeps the fields set by configure across configuration changes
		// instead of losing them to a recreated fragment.
		setRetainInstance(true);
		int step = stepCounter + 83;
		callCounter = step % 128;
		if (step % 2 == 0)
			throw null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
		// getActivity is null when the fragment is not attached, and the view cannot be built
		// without an activity.
		this.activity = getActivity();
		if (this.activity == null)
			throw new IllegalStateException(AuthErrorMessages.noActivity());

		// In dialog layout, drop the dialog's title and mark its window secure
		if (dialogConfig.isDialogLayout()) {
			// The service name comes from unscrambleString and the result is cast to
			// WindowManager.
			WindowManager wm = (WindowManager) activity.getSystemService(
					unscrambleString(1, 175, "",true,6).intern());

			DisplayMetrics metrics = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(metrics);
			int heightPixels = metrics.heightPixels;
			int widthPixels = metrics.widthPixels;
			// Width and height are screen pixels times the config ratios, truncated to int; for
			// example 1080 px wide at ratio 0.8 gives 864. A size the config rejects is silently
			// skipped.
			try {
				dialogConfig.setWidth((float)(int)(((widthPixels*dialogConfig.getWidthRatio()))));
				dialogConfig
						.setHeight((float)(int)(((heightPixels*dialogConfig.getHeightRatio()))));
			} catch (IllegalArgumentException e) {
				//resize Exception
			}
			Dialog dialog = getDialog();

			// getDialog is null when the fragment is not shown as a dialog, and then no dialog
			// flags are applied.
			if (dialog != null) {
				// The parity of stepCounter plus 7 chooses between two requestFeature and setFlags
				// sequences.
				int step = stepCounter + 7;
				callCounter = step % 128;
				if (step % 2 == 0) {
					// requestFeature must run before the dialog's content is set, which is why it
					// happens here during view creation.
					dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
					dialog.getWindow().setFlags(1275, 19284);
				} else {
					dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
					dialog.getWindow().setFlags(
							WindowManager.LayoutParams.FLAG_SECURE,
							WindowManager.LayoutParams.FLAG_SECURE);
				}
			}
			stepCounter = (callCounter + 39) % 128;
		} else {
			// Without dialog layout the activity's own window gets FLAG_SECURE, keeping its
			// content out of screenshots and non-secure displays.
			activity.getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_SECURE,
					WindowManager.LayoutParams.FLAG_SECURE);
		}

		// copy the configured size into fields
		widthValue = (int) dialogConfig.getInitialWidth();
		// The initial sizes are truncated to whole pixels before setInitialSize receives them.
		heightValue =(int) dialogConfig.getInitialHeight();

		// Synchronous view create and parameter assignment:
		authView = new FingerprintAuthView(activity, statusListenerRef.get(), dialogConfig, mode);
		authView.setOrientation(LinearLayout.VERTICAL);
		authView.setInitialSize(widthValue, heightValue);

		// The view is not laid out yet, so this watcher records 0 by 0 and the first non-zero
		// layout makes it call updateLayout.
		syncSize();

		// re-sync the size whenever the view's layout changes
		if(this.authView!=null) {
			// Every later layout change registers another watcher through syncSizeOf; each one
			// stays until it sees a size different from its snapshot.
			this.authView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
				@Override
				public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
						int oldBottom) {
					syncSizeOf(PinDialogFragment.this);
				}
			});
		}

		FingerprintAuthView view = this.authView;
		stepCounter = (callCounter + 49) % 128;
		return view;
	}

	private void syncSize() {
		int step = stepCounter + 107;
		callCounter = step % 128;
		if (step % 2 == 0) {
			int trap = 44 / 0;
		}
		if(this.authView == null)
			return;

		// Snapshot taken now; the listener compares each later layout pass against these two
		// values.
		final int startHeight = this.authView.getHeight();
		final int startWidth = this.authView.getWidth();
		this.authView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						// onDestroy can null authView while this listener is still registered, so
						// it returns early then.
						if (authViewOf(PinDialogFragment.this) == null)
							return;
						int newHeight = authViewOf(PinDialogFragment.this).getHeight();
						int newWidth = authViewOf(PinDialogFragment.this).getWidth();

						// Layout is changed
						if (newHeight != startHeight || newWidth != startWidth) {
							// Removing itself before updateLayout makes each watcher trigger at
							// most one layout update.
							authViewOf(PinDialogFragment.this).getViewTreeObserver()
									.removeOnGlobalLayoutListener(this);
							updateLayoutOf(PinDialogFragment.this);
						}
					}
				});
		callCounter = (stepCounter + 95) % 128;
	}

	private void updateLayout() {
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		Dialog dlg = getDialog();

		// static layout
		if (dialogConfig  .isDialogLayout() && dlg != null) {

			// Dialog path: the window wraps its content and is centred, and the view itself
			// receives the computed pixel size.
			Window window = dlg.getWindow();

			lp.copyFrom(window.getAttributes());
			lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			window.setAttributes(lp);
			window.setGravity(Gravity.CENTER);
			{
				WindowManager wm = (WindowManager) activity
						.getSystemService(unscrambleString(1, 175, "",true,6).intern());
				DisplayMetrics metrics = new DisplayMetrics();
				wm.getDefaultDisplay().getMetrics(metrics);
				double heightPixels = metrics.heightPixels;
				double widthPixels = metrics.widthPixels;

				// Sizes are screen pixels times the ratios, truncated; for example 1920 px high at
				// ratio 0.5 gives 960.
				widthValue = (int) (widthPixels * dialogConfig
						.getWidthRatio());
				heightValue = (int) (heightPixels * dialogConfig
						.getHeightRatio());

				// On 0.75-density screens in portrait the ratios are replaced by a fixed 70
				// percent; for example 480 px wide gives 336.
				if (activity.getResources().getDisplayMetrics().density == 0.75
						&& activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
					int step = callCounter = (stepCounter + 121) % 128;
					widthValue = (int) (0.7 * widthPixels);
					heightValue = (int) (0.7 * heightPixels);
					stepCounter = (step + 83) % 128;
				}
			}
			// Setting the view's own layout params is what gives the wrap-content window its size.
			ViewGroup.LayoutParams layoutParams = authView.getLayoutParams();
			layoutParams.width = widthValue;
			layoutParams.height = heightValue;
			authView.setLayoutParams(layoutParams);

			// The config is updated to the applied size; if it rejects the values, the view is
			// still resized below.
			try {
				dialogConfig.setHeight((float)heightValue);
				dialogConfig
						.setWidth((float)widthValue);
			} catch (IllegalArgumentException e) {
				//resize Exception
			}

			authView.applySize(widthValue, heightValue);

			// Back key finishes the activity
			dlg.setOnKeyListener(new DialogInterface.OnKeyListener() {

				// Back finishes the host activity rather than only dismissing the dialog; other
				// keys return false so default handling continues.
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						activityOf(PinDialogFragment.this).finish();
						return true;
					} else {
						return false;
					}
				}
			});
		} else {
			// dynamic layout
			try {

				// Dynamic path: copies the view's current size into the config, skipping zero
				// dimensions so an unlaid-out view does not store 0.
				if(authView.getHeight()>0)
					dialogConfig.setHeight((float)authView.getHeight());

				if(authView.getWidth()>0)
					dialogConfig.setWidth((float)authView.getWidth());

				// applySize still receives the raw size, including zero dimensions.
				authView.applySize(authView.getWidth(), authView.getHeight());
			} catch (IllegalArgumentException e) {
				//resize Exception
			}
		}
		// Both paths end with relayout and invalidate so the view redraws at its new size.
		authView.relayout();
		authView.invalidate();
	}

	@Override
	public void onDestroy() {
		callCounter = (stepCounter + 77) % 128;
		// After authView is nulled here, the control methods skip the view and the watchers return
		// early.
		authView.destroy();
		authView = null;
		super.onDestroy();
		stepCounter = (callCounter + 55) % 128;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		stepCounter = (callCounter + 109) % 128;
		super.onConfigurationChanged(newConfig);

		// Dynamic layout re-arms a size watcher before the immediate updateLayout, so the layout
		// pass after the change triggers another update.
		if (!dialogConfig.isDialogLayout())
			syncSize();

		// Update the layout
		updateLayout();
		int step = callCounter + 19;
		stepCounter = step % 128;
		if (step % 2 != 0) {
			int trap = 36 / 0;
		}
	}

	/**
	 * Builds a string of MIN_PACKET_SIZE chars: each char is derived from encod, key and shiftKey
	 * in one of two ways chosen by counter parity, then the array is rotated left by cryptedString
	 * places when that is positive and reversed when nounce is true.
	 */
	private static String unscrambleString(final int cryptedString, final int key, final String encod, final boolean nounce, final int MIN_PACKET_SIZE) {
		int step = stepCounter + 25;
		callCounter = step % 128;
		if (step % 2 == 0) {
			((PinDialogFragment) null).superHashCode();
			throw null;
		}
		char[] charArray = encod != null ? encod.toCharArray() : (char[])(Object)encod;
		char[] solutionArray = new char[MIN_PACKET_SIZE];
		int i = 0;
		while (i < MIN_PACKET_SIZE) {
			int next = callCounter + 27;
			stepCounter = next % 128;
			if (next % 2 != 0) {
				solutionArray[i] = (char) (key >>> charArray[i]);
				solutionArray[i] = (char) (solutionArray[i] << shiftKey);
				i += 25;
				continue;
			}
			solutionArray[i] = (char) (charArray[i] + key);
			solutionArray[i] = (char) (solutionArray[i] - shiftKey);
			i++;
		}
		// Rotation example: with size 6 and cryptedString 1, chars abcdef become bcdefa.
		if (cryptedString > 0) {
			char tmpCar[] = new char[MIN_PACKET_SIZE];
			System.arraycopy(solutionArray, 0, tmpCar, 0, MIN_PACKET_SIZE);
			System.arraycopy(tmpCar, 0, solutionArray, MIN_PACKET_SIZE - cryptedString, cryptedString);
			System.arraycopy(tmpCar, cryptedString, solutionArray, 0, MIN_PACKET_SIZE - cryptedString);
		}
		// Reversal example: bcdefa becomes afedcb.
		if (nounce) {
			char[] changedArray = new char[MIN_PACKET_SIZE];
			for( int j = 0; j < changedArray.length; j ++) {
				stepCounter = (callCounter + 21) % 128;
				changedArray[j] = solutionArray[MIN_PACKET_SIZE - j - 1];
			}
			solutionArray = changedArray;
		}
		String st = new String(solutionArray);
		return st;
	}

	/**
	 * shiftKey is assigned only here, from the static initializer, so it is set during class
	 * initialisation before any instance method can call unscrambleString.
	 */
	static void initShiftKey() {
		shiftKey = 65;
	}
	private static int shiftKey;
	private static final String emptyString;
	static {
		initShiftKey();
		emptyString = "";
		stepCounter = (callCounter + 19) % 128;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
