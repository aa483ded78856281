/*
 * Binds the main screen layout, inflated from R.layout.main_layout, into typed fields for its
 * texts, containers, round buttons, action buttons, status view and a nested binding for
 * rooted_layout. inflate always inflates unattached, adds the view to the parent itself only when
 * attachToParent is true, and then hands the view to bind. bind looks up each required child by ID
 * in a fixed order and builds the binding only when every lookup succeeds. The first missing ID
 * aborts with a NullPointerException that names that resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.mobiletoken.R;
import com.cydalia.ncc.NccButton;
import com.cydalia.ncc.NccRoundButton;
import com.cydalia.ncc.NccRoundButtonGroup;
import com.cydalia.ncc.NccStatus;

public final class MainLayoutBinding implements ViewBinding {
    public final TextView activeUser;
    public final TextView activeUserTitle;
    /**
     * centerContainer and mainContainer are children found by ID and are separate from rootLayout,
     * even though all three share the ConstraintLayout type.
     */
    public final ConstraintLayout centerContainer;
    public final ConstraintLayout mainContainer;
    public final TextView noChallengeDescription;
    public final TextView noChallengeTitle;
    public final NccRoundButtonGroup offlineButtonGroup;
    public final NccRoundButton offlineId;
    public final NccRoundButton offlineLogin;
    public final NccRoundButton offlineSign;
    public final NccButton openMobileBankButton;
    /**
     * The inflated root; getRoot returns it, and bind requires it to be a ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;
    /**
     * A child binding rather than a view: its views come from the view with ID rooted_layout,
     * bound through RootedLayoutBinding.bind.
     */
    public final RootedLayoutBinding rootedLayout;
    public final NccRoundButton settingsButton;
    public final NccButton startEnrolmentButton;
    public final NccStatus status;
    public final NccRoundButtonGroup toolsLayout;
    public final LinearLayout topContainer;
    public final NccRoundButton transferUser;
    public final NccRoundButton usersButton;
    public final NccRoundButton verifyCall;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Parameters are positional and several share a type, so their order must match the call in
     * bind exactly. Swapping two NccRoundButton arguments would still compile but would wire the
     * wrong buttons to the fields.
     */
    private MainLayoutBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView3, TextView textView4, NccRoundButtonGroup nccRoundButtonGroup, NccRoundButton nccRoundButton, NccRoundButton nccRoundButton2, NccRoundButton nccRoundButton3, NccButton nccButton, RootedLayoutBinding rootedLayoutBinding, NccRoundButton nccRoundButton4, NccButton nccButton2, NccStatus nccStatus, NccRoundButtonGroup nccRoundButtonGroup2, LinearLayout linearLayout, NccRoundButton nccRoundButton5, NccRoundButton nccRoundButton6, NccRoundButton nccRoundButton7) {
        this.rootLayout = constraintLayout;
        this.activeUser = textView;
        this.activeUserTitle = textView2;
        this.centerContainer = constraintLayout2;
        this.mainContainer = constraintLayout3;
        this.noChallengeDescription = textView3;
        this.noChallengeTitle = textView4;
        this.offlineButtonGroup = nccRoundButtonGroup;
        this.offlineId = nccRoundButton;
        this.offlineLogin = nccRoundButton2;
        this.offlineSign = nccRoundButton3;
        this.openMobileBankButton = nccButton;
        this.rootedLayout = rootedLayoutBinding;
        this.settingsButton = nccRoundButton4;
        this.startEnrolmentButton = nccButton2;
        this.status = nccStatus;
        this.toolsLayout = nccRoundButtonGroup2;
        this.topContainer = linearLayout;
        this.transferUser = nccRoundButton5;
        this.usersButton = nccRoundButton6;
        this.verifyCall = nccRoundButton7;
    }

    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    public static MainLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflater from attaching but still takes layout params from
        // viewGroup; if attachToParent is true, viewGroup must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.main_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i always holds the ID of the lookup in progress, so when a lookup returns null the exception
     * at the end reports that exact ID. For example, if offline_login is absent, i is
     * R.id.offline_login and the later IDs are never looked up.
     */
    public static MainLayoutBinding bind(View view) {
        View rootedView;
        int i = R.id.active_user;
        // ViewBindings.findChildViewById searches below the root, so the root view itself is never
        // matched by ID.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.active_user_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.center_container;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout2 != null) {
                    i = R.id.main_container;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout3 != null) {
                        i = R.id.no_challenge_description;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.no_challenge_title;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                i = R.id.offline_button_group;
                                NccRoundButtonGroup nccRoundButtonGroup = (NccRoundButtonGroup) ViewBindings.findChildViewById(view, i);
                                if (nccRoundButtonGroup != null) {
                                    i = R.id.offline_id;
                                    NccRoundButton nccRoundButton = (NccRoundButton) ViewBindings.findChildViewById(view, i);
                                    if (nccRoundButton != null) {
                                        i = R.id.offline_login;
                                        NccRoundButton nccRoundButton2 = (NccRoundButton) ViewBindings.findChildViewById(view, i);
                                        if (nccRoundButton2 != null) {
                                            i = R.id.offline_sign;
                                            NccRoundButton nccRoundButton3 = (NccRoundButton) ViewBindings.findChildViewById(view, i);
                                            if (nccRoundButton3 != null) {
                                                i = R.id.open_mobile_bank_button;
                                                NccButton nccButton = (NccButton) ViewBindings.findChildViewById(view, i);
                                                // The rooted_layout lookup is folded into this
                                                // condition, with i reassigned inline. A null here
                                                // therefore still leaves i naming whichever of the
                                                // two IDs failed.
                                                if (nccButton != null && (rootedView = ViewBindings.findChildViewById(view, (i = R.id.rooted_layout))) != null) {
                                                    // The nested bind can throw its own
                                                    // NullPointerException for a missing alert_jailbreak
                                                    // inside rooted_layout, before any later ID here is
                                                    // checked.
                                                    RootedLayoutBinding rootedLayout = RootedLayoutBinding.bind(rootedView);
                                                    // Some field names differ from their IDs: settings
                                                    // fills settingsButton, users fills usersButton and
                                                    // start_first_enrolment_or_qr_login fills
                                                    // startEnrolmentButton.
                                                    i = R.id.settings;
                                                    NccRoundButton nccRoundButton4 = (NccRoundButton) ViewBindings.findChildViewById(view, i);
                                                    if (nccRoundButton4 != null) {
                                                        i = R.id.start_first_enrolment_or_qr_login;
                                                        NccButton nccButton2 = (NccButton) ViewBindings.findChildViewById(view, i);
                                                        if (nccButton2 != null) {
                                                            i = R.id.status;
                                                            NccStatus nccStatus = (NccStatus) ViewBindings.findChildViewById(view, i);
                                                            if (nccStatus != null) {
                                                                i = R.id.tools_layout;
                                                                NccRoundButtonGroup nccRoundButtonGroup2 = (NccRoundButtonGroup) ViewBindings.findChildViewById(view, i);
                                                                if (nccRoundButtonGroup2 != null) {
                                                                    i = R.id.top_container;
                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (linearLayout != null) {
                                                                        i = R.id.transfer_user;
                                                                        NccRoundButton nccRoundButton5 = (NccRoundButton) ViewBindings.findChildViewById(view, i);
                                                                        if (nccRoundButton5 != null) {
                                                                            i = R.id.users;
                                                                            NccRoundButton nccRoundButton6 = (NccRoundButton) ViewBindings.findChildViewById(view, i);
                                                                            if (nccRoundButton6 != null) {
                                                                                i = R.id.verify_call;
                                                                                NccRoundButton nccRoundButton7 = (NccRoundButton) ViewBindings.findChildViewById(view, i);
                                                                                if (nccRoundButton7 != null) {
                                                                                    // Reached only when all twenty lookups succeeded;
                                                                                    // the root is cast to ConstraintLayout, so a root of
                                                                                    // another type throws ClassCastException.
                                                                                    return new MainLayoutBinding((ConstraintLayout) view, textView, textView2, constraintLayout2, constraintLayout3, textView3, textView4, nccRoundButtonGroup, nccRoundButton, nccRoundButton2, nccRoundButton3, nccButton, rootedLayout, nccRoundButton4, nccButton2, nccStatus, nccRoundButtonGroup2, linearLayout, nccRoundButton5, nccRoundButton6, nccRoundButton7);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failing lookup in the chain above falls through to here; getResourceName turns the
        // stored ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
