/*
 * Drives a PIN entry screen for an MVP presenter. onViewCreated looks up the views, wires the next
 * button so the typed PinCode reaches the presenter, and starts accessibility exposure. The
 * presenter then calls back through the PinView methods to set titles, errors, loading state and
 * navigation. Most of those methods use the view fields, so they assume onViewCreated has already
 * run. Errors appear either inline in errorContainer or as a CommonDialogFragment whose result
 * bundle carries the message or code.
 */
package o;

import kotlin.Unit;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.cc.CommonPinInputView;
import com.cydalia.mobiletoken.enroll.view.UserPinInputFragment;
import com.cydalia.mobiletoken.view.MTABaseActivity;
import com.cydalia.ncc.NccStatus;
import app.BaseMvpFragment;
import common.AccessibilityHelper;
import shared.PinCode;

/**
 * Subclasses supply the concrete view and presenter types; the PinView callbacks below all work
 * against the one layout returned by getLayoutId.
 */
public abstract class BasePinFragment<V extends PinView, P extends Presenter<V>> extends BaseMvpFragment<V, P> implements PinView {
    private RelativeLayout errorContainer;
    private TextView errorText;
    private TextView moreDetails;
    private TextView pinHeaderDetails;
    private CommonPinInputView pinInputView;
    private RelativeLayout rootLayout;
    private NccStatus titleText;
    /**
     * Holds the last value passed to setLoading, which isLoading reads back; it starts false.
     */
    private boolean loading;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.rootLayout = (RelativeLayout) view.findViewById(R.id.relative_layout);
        CommonPinInputView commonPinInputView = (CommonPinInputView) view.findViewById(R.id.pin_input_container);
        this.pinInputView = commonPinInputView;
        // The listener receives the entered PinCode, and handleNextClick hands it to the
        // presenter.
        commonPinInputView.setOnNextClickListener(pinInputCallback -> handleNextClick(pinInputCallback));
        // The next button starts enabled; handleBack and setNextEnabled can turn it off later.
        this.pinInputView.setNextButtonEnabled(true);
        this.pinInputView.setNextButtonText(getString(R.string.GEN_BTN_NEXT));
        this.pinHeaderDetails = (TextView) view.findViewById(R.id.pinCodeHeaderDetails);
        this.titleText = (NccStatus) view.findViewById(R.id.highlightedDetails);
        this.moreDetails = (TextView) view.findViewById(R.id.moreDetails);
        this.errorContainer = (RelativeLayout) view.findViewById(R.id.error_container);
        this.errorText = (TextView) view.findViewById(R.id.error_text);
        ((ImageView) view.findViewById(R.id.error_close_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                BasePinFragment.this.onErrorCloseClicked(view2);
            }
        });
        // With accessibility on, this exposes the layout to accessibility services one second
        // later, as set out in setContentAccessible.
        setContentAccessible(true);
    }

    private Unit handleNextClick(PinCode pinInputCallback) {
        ((Presenter) getPresenter()).onPinSubmitted(pinInputCallback);
        // The listener is a Kotlin function type, so a Unit value has to be returned.
        return Unit.INSTANCE;
    }

    private void onErrorCloseClicked(View view) {
        // 8 is View.GONE; the close button only hides the banner and does not notify the
        // presenter.
        this.errorContainer.setVisibility(8);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_pincode_layout;
    }

    @Override
    public void setLoading(boolean z) {
        this.loading = z;
        // While loading, the progress indicator is shown; once loading ends the keyboard is
        // brought back.
        if (z) {
            setProgressVisible(true);
        } else {
            setKeyboardVisible(getContext(), this.pinInputView, true);
        }
    }

    @Override
    public boolean isLoading() {
        return this.loading;
    }

    @Override
    public void setInputEnabled(boolean z) {
        // Enabling input is expressed through the input view's PIN visibility.
        this.pinInputView.setPinVisible(z);
    }

    /** The PIN session follows the host's lifecycle from the moment it is handed the PIN. */
    @Override
    public void bindSession(PinSession session) {
        if (getActivity() instanceof MTABaseActivity) {
            ((MTABaseActivity) getActivity()).registerLifecycleObserver(session);
        }
    }

    @Override
    public void trackError(ErrorCode error, String detail, String extra) {
        analyticsTracker.trackError(error, detail, extra);
    }

    @Override
    public void setActivityFlagged(boolean z) {
        setActivityFlag(z);
    }

    @Override
    public void setNextEnabled(boolean z) {
        this.pinInputView.setNextButtonEnabled(z);
    }

    @Override
    public void showErrorWithTitle(int i, String str) {
        Bundle bundle = new Bundle();
        // The message is not shown as dialog text; it travels in the result bundle under
        // errorStringDataKey, tied to the result key errorStringKey, while only the title resource
        // is displayed.
        bundle.putString("errorStringDataKey", str);
        new CommonDialogFragment.Builder().setIcon(com.cydalia.mobiletoken.R.drawable.ic_info).setTitle(i).setResultKeyWithBundle("errorStringKey", bundle).build().show(getDialogFragmentManager());
    }

    @Override
    public void showErrorHtml(String str, int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("errorCodeDataKey", i);
        // Flag 63 is Html.FROM_HTML_MODE_COMPACT. toString then drops the styling spans, so the
        // markup only decides which plain text is shown. The error code travels back in the result
        // bundle under errorCodeDataKey.
        new CommonDialogFragment.Builder().setIcon(com.cydalia.mobiletoken.R.drawable.ic_info).setMessage(Html.fromHtml(str, 63).toString()).setResultKeyWithBundle("errorCodeKey", bundle).build().show(getDialogFragmentManager());
    }

    @Override
    public void clearPin() {
        this.pinInputView.clearPin();
    }

    @Override
    public boolean handleBack() {
        // Returns false when nothing is typed, so the back press falls through to the caller.
        // Otherwise it consumes the press and disables next, and the typed digits stay in place.
        if (!this.pinInputView.hasInput()) {
            return false;
        }
        this.pinInputView.setNextButtonEnabled(false);
        return true;
    }

    @Override
    public void setErrorVisible(int i) {
        // Resource id 0 means no message, and the banner is hidden. Any other id is shown,
        // announced, and followed by a focus event (8 is TYPE_VIEW_FOCUSED) so screen readers move
        // to it. For example, setErrorVisible(0) only hides the container.
        if (i != 0) {
            this.errorContainer.setVisibility(0);
            this.errorText.setText(i);
            AccessibilityHelper.INSTANCE.announceText(this.errorText);
            this.errorText.sendAccessibilityEvent(8);
            return;
        }
        this.errorContainer.setVisibility(8);
    }

    @Override
    public void setErrorVisibleFlag(int i) {
        setErrorVisible(i);
    }

    @Override
    public void setHeaderText(int i) {
        this.pinHeaderDetails.setText(i);
    }

    @Override
    public void setTitle(int i) {
        // Id 0 hides the title view; otherwise the resource text is set and its title part is
        // cleared with null.
        if (i != 0) {
            this.titleText.setVisibility(0);
            this.titleText.setText(getString(i));
            this.titleText.setTitle(null);
            return;
        }
        this.titleText.setVisibility(8);
    }

    @Override
    public void setMoreDetails(int i) {
        // Same rule as setTitle: id 0 hides the view, and any other id shows that text.
        if (i != 0) {
            this.moreDetails.setVisibility(0);
            this.moreDetails.setText(i);
            return;
        }
        this.moreDetails.setVisibility(8);
    }

    @Override
    public void setPinContentDescription(int i) {
        this.pinInputView.setContentDescription(getString(i));
    }

    @Override
    public void openActivity(Intent navigationTarget) {
        // Navigation is dropped while detached.
        if (getActivity() != null) {
            getActivity().startActivity(navigationTarget);
        }
    }

    @Override
    public void openUserPinInput(Country country, boolean z, boolean z2) {
        // When z2 is true the fragment is built from the country alone and z is ignored. Otherwise
        // z is passed on with a fixed false as the middle argument.
        if (z2) {
            showFragment(UserPinInputFragment.newInstance(country));
        } else {
            showFragment(UserPinInputFragment.newInstance(country, false, z));
        }
    }

    /** Shows the host's close button in place of the back arrow when enabled. */
    public void setCancelEnabled(boolean enabled) {
        if (enabled && getActivity() instanceof MTABaseActivity) {
            ((MTABaseActivity) getActivity()).showCloseButton();
        }
    }

    /**
     * Both back callbacks close the screen the same way.
     */
    @Override
    public void onBackPressedOnce() {
        closeScreen();
    }

    @Override
    public void onBackPressed() {
        closeScreen();
    }

    // Only when accessibility is on: expose the content after a delay, or hide it with its descendants at once.
    @Override
    public void setContentAccessible(boolean z) {
        if (AccessibilityHelper.INSTANCE.isAccessibilityEnabled(requireContext())) {
            postImportantForAccessibility(z ? 1 : 4, z ? 1000 : 0);
        }
    }

    /**
     * The change is posted to the root layout's message queue even when the delay is 0, so it runs
     * after the current call returns. rootLayout must already have been set by onViewCreated.
     */
    private void postImportantForAccessibility(final int i, int i2) {
        this.rootLayout.postDelayed(new Runnable() {
            @Override
            public final void run() {
                BasePinFragment.this.applyImportantForAccessibility(i);
            }
        }, i2);
    }

    private void applyImportantForAccessibility(int i) {
        this.rootLayout.setImportantForAccessibility(i);
    }
}
