/*
 * Builds the information screen for a challenge and wires its buttons. createView inflates the
 * layout and picks one of three button arrangements from the source's layout kind. It then sets
 * the toolbar title and description from resource names built from the source's number in
 * upper-case hex. In the keyed arrangement, each of the two buttons finds the section for its key
 * in a segment fetched through a reflective method. A missing or unsupported section shows an
 * error dialog; otherwise the section goes to a reflectively obtained handler and the challenge
 * closes. clearState releases the keys that those handlers need, so it belongs after any clicks.
 */
package o;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.welrotec.idp.mobile.otp.dsformatting.extraCallback;
import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.view.BankApplication;
import com.cydalia.mobiletoken.view.ChallengeTemplateActivity;
import com.cydalia.ncc.NccButton;


import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

public final class ChallengeTypeInfoView {
    private final ChallengeTemplateActivity activity;
    private final extraCallback          source;
    /**
     * Copy of the source's key set, filled only by createView in the keyed arrangement; it is null
     * before that and after clearState.
     */
    private ArrayList<String>                   buttonKeys;

    private NccButton leftButton;
    private NccButton rightButton;
    private NccButton okButton;

    /**
     * Indexes into buttonKeys for the left and right buttons; the key set must hold at least two
     * keys or get(slotB) throws IndexOutOfBoundsException.
     */
    private final int slotA = 0;
    private final int slotB = 1;
    /**
     * Turns built resource names into string resource ids; it is taken from the application
     * singleton once, at construction.
     */
    private final DeviceInfoProvider stringResolver;

    public ChallengeTypeInfoView(ChallengeTemplateActivity activity, extraCallback source) {
        this.activity = activity;
        this.source = source;
        stringResolver = BankApplication.getInstance().platformUtils;
    }

    public final View createView() {

        final View root = View.inflate(this.activity, R.layout.challenge_type_info, null);
        final TextView headerDetails = root.findViewById(R.id.challengeTypeInfoHeaderDetails);
        this.leftButton = root.findViewById(R.id.leftInfoButton);
        this.rightButton = root.findViewById(R.id.rightInfoButton);
        this.okButton = root.findViewById(R.id.okInfoButton);

        extraCallback.onActivityLayout layout = source.onActivityLayout();
        // Only these three layout kinds are handled; any other kind leaves the buttons as
        // inflated, with no click listeners set here.
        if (extraCallback.onActivityLayout.onRelationshipValidationResult == layout) {

            this.okButton.setVisibility(View.GONE);
            this.leftButton.setVisibility(View.VISIBLE);
            this.rightButton.setVisibility(View.VISIBLE);
            // The cast assumes the source is a KeyedPrimitive whenever the layout is
            // onRelationshipValidationResult; copying into a list gives indexed access, and the
            // order follows the set's iteration order.
            final Set<String> keys = ((KeyedPrimitive) this.source).getButtonKeys();
            this.buttonKeys = new ArrayList<>();
            this.buttonKeys.addAll(keys);
            // With a first key "PIN", the name "GEN_PRIMITIVE_BTN_PIN" is resolved to an id and
            // its string becomes the left label.
            this.leftButton.setText(this.activity.getResources()
                    .getString(this.stringResolver.getStringResourceId("GEN_PRIMITIVE_BTN_"+this.buttonKeys.get(this.slotA))));
            this.rightButton.setText(this.activity.getResources()
                    .getString(this.stringResolver.getStringResourceId("GEN_PRIMITIVE_BTN_"+this.buttonKeys.get(this.slotB))));
            this.bindLeftButton();
            this.bindRightButton();

        } else if (extraCallback.onActivityLayout.onMessageChannelReady == layout) {
            this.okButton.setVisibility(View.GONE);
            this.leftButton.setVisibility(View.VISIBLE);
            this.rightButton.setVisibility(View.VISIBLE);

            // In this arrangement the left button sends a result with no section and the right
            // button finishes the activity.
            this.leftButton.setText(this.activity.getResources().getString(R.string.GEN_BTN_OK));
            this.rightButton.setText(this.activity.getResources().getString(R.string.GEN_BTN_CANCEL));
            this.bindLeftButton();
            this.bindRightButton();

        } else if (extraCallback.onActivityLayout.onNavigationEvent == layout) {
            this.rightButton.setVisibility(View.GONE);
            this.leftButton.setVisibility(View.GONE);
            this.okButton.setVisibility(View.VISIBLE);
            this.okButton.setText(this.activity.getResources().getString(R.string.GEN_BTN_OK));
            // The single OK button only finishes the activity and sends no result.
            this.okButton.setOnClickListener(this::onCloseClicked);
        }

        // A value of 26 gives "1a", then "1A", so the title name is "GEN_PRIM_TITLE_1A";
        // upper-casing uses the default locale.
        final String id = Integer.toHexString(this.source.ICustomTabsCallback()).toUpperCase(Locale.getDefault());
        this.activity.setToolbarTitle(this.stringResolver.getStringResourceId("GEN_PRIM_TITLE_" + id));
        // The int overload of setText treats its argument as a string resource id, not as text.
        headerDetails.setText(this.stringResolver.getStringResourceId("GEN_PRIM_DESC_" + id));

        return root;
    }

    private void onCloseClicked(final View view) {
        this.activity.finish();
    }

    private void bindLeftButton() {
        this.leftButton.setOnClickListener(this::onLeftButtonClicked);
    }

    // The segment lookup and the response handler are reached through reflection; the looked-up
    // methods are cached by key in ReflectionHelper.
    private void onLeftButtonClicked(final View view) {

        // The keyed path runs three reflective steps in a fixed order: fetch the segment from the
        // provider, get the handler from a static method, then pass it the section and source.
        if (extraCallback.onActivityLayout.onRelationshipValidationResult == this.source.onActivityLayout()) {
            Object provider = BankApplication.getInstance().segmentProvider;
            Segment segment;
            try {
                // Each looked-up method is cached under an int key shared with the right-button
                // handler, so whichever click runs first does the lookup; the resolveClass
                // arguments are computed only on that first use.
                Object method = ReflectionHelper.methodCache.get(640619961);
                if (method == null) {
                    int first = 163 - View.MeasureSpec.getMode(0);
                    char second = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 42369);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class<?>) ReflectionHelper.resolveClass(first, second,
                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 19))
                            .getMethod("onActivityResized");
                    ReflectionHelper.methodCache.put(640619961, method);
                }
                // The method is invoked on the provider instance, and its result must be a Segment
                // or the cast throws.
                segment = (Segment) ((Method) method).invoke(provider);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            // The left button uses the key at slotA, the same key that labelled it.
            Section section = segment.getSection(this.buttonKeys.get(this.slotA));
            // On a missing or unsupported section the error dialog is shown, the challenge stays
            // open and no handler is called.
            if (section == null || !((KeyedPrimitive) this.source).supports(section)) {
                this.showErrorDialog();
                return;
            }
            Object handler;
            try {
                Object method = ReflectionHelper.methodCache.get(-1284440721);
                if (method == null) {
                    float complexValue = TypedValue.complexToFloat(0);
                    method = ((Class<?>) ReflectionHelper.resolveClass(90
                            - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5347),
                            18 - View.resolveSize(0, 0))).getMethod("onMessageChannelReady");
                    ReflectionHelper.methodCache.put(-1284440721, method);
                }
                // A null receiver works here only because the looked-up method is static.
                handler = ((Method) method).invoke(null);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            try {
                Object[] args = {section, this.source};
                Object method = ReflectionHelper.methodCache.get(469607184);
                if (method == null) {
                    int first = 90 - Drawable.resolveOpacity(0, 0);
                    char second = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5347);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    method = ((Class<?>) ReflectionHelper.resolveClass(first, second,
                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 17))
                            .getMethod("extraCallbackWithResult", Section.class, extraCallback.class);
                    ReflectionHelper.methodCache.put(469607184, method);
                }
                ((Method) method).invoke(handler, args);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            // The challenge closes only after the handler returns; an exception from any
            // reflective step propagates through rethrowCause and skips closing.
            this.activity.closeChallenge(false);
            return;
        }
        // The non-keyed path is the OK button of the OK/Cancel arrangement. It uses the same
        // handler lookup and cache keys as the keyed path.
        Object handler;
        try {
            Object method = ReflectionHelper.methodCache.get(-1284440721);
            if (method == null) {
                float complexValue = TypedValue.complexToFloat(0);
                method = ((Class<?>) ReflectionHelper.resolveClass(90
                        - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5347),
                        18 - View.getDefaultSize(0, 0))).getMethod("onMessageChannelReady");
                ReflectionHelper.methodCache.put(-1284440721, method);
            }
            handler = ((Method) method).invoke(null);
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
        try {
            // No section is chosen here, so null is passed in its place.
            Object[] args = {null, this.source};
            Object method = ReflectionHelper.methodCache.get(469607184);
            if (method == null) {
                method = ((Class<?>) ReflectionHelper.resolveClass(View.getDefaultSize(0, 0) + 90,
                        (char) (5347 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                        18 - TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("extraCallbackWithResult", Section.class, extraCallback.class);
                ReflectionHelper.methodCache.put(469607184, method);
            }
            ((Method) method).invoke(handler, args);
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
        // Like the keyed path, the challenge closes only if the handler call did not throw.
        this.activity.closeChallenge(false);
    }

    private void bindRightButton() {
        this.rightButton.setOnClickListener(this::onRightButtonClicked);
    }

    private void onRightButtonClicked(final View view) {
        // This mirrors the left handler but uses slotB; in the non-keyed arrangement this is
        // Cancel, which finishes the activity without sending a result.
        if (extraCallback.onActivityLayout.onRelationshipValidationResult == this.source.onActivityLayout()) {
            Object provider = BankApplication.getInstance().segmentProvider;
            Segment segment;
            try {
                Object method = ReflectionHelper.methodCache.get(640619961);
                if (method == null) {
                    method = ((Class<?>) ReflectionHelper.resolveClass(162
                            - MotionEvent.axisFromString(""),
                            (char) (ExpandableListView.getPackedPositionGroup(0L) + 42369),
                            KeyEvent.normalizeMetaState(0) + 19)).getMethod("onActivityResized");
                    ReflectionHelper.methodCache.put(640619961, method);
                }
                segment = (Segment) ((Method) method).invoke(provider);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            // The right button uses the key at slotB, matching its label.
            Section section = segment.getSection(this.buttonKeys.get(this.slotB));
            if (section == null || !((KeyedPrimitive) this.source).supports(section)) {
                this.showErrorDialog();
                return;
            }

            Object handler;
            try {
                Object method = ReflectionHelper.methodCache.get(-1284440721);
                if (method == null) {
                    method = ((Class<?>) ReflectionHelper.resolveClass(TextUtils.indexOf("", "", 0,
                            0) + 90, (char) (5347 - View.MeasureSpec.getSize(0)),
                            18 - Gravity.getAbsoluteGravity(0, 0))).getMethod("onMessageChannelReady");
                    ReflectionHelper.methodCache.put(-1284440721, method);
                }
                handler = ((Method) method).invoke(null);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            try {
                Object[] args = {section, this.source};
                Object method = ReflectionHelper.methodCache.get(469607184);
                if (method == null) {
                    method = ((Class<?>) ReflectionHelper.resolveClass((KeyEvent.getMaxKeyCode()
                            >> 16) + 90, (char) (TextUtils.getCapsMode("", 0, 0) + 5347),
                            17 - MotionEvent.axisFromString("")))
                            .getMethod("extraCallbackWithResult", Section.class, extraCallback.class);
                    ReflectionHelper.methodCache.put(469607184, method);
                }
                ((Method) method).invoke(handler, args);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            this.activity.closeChallenge(false);
            return;
        }
        // Reached for Cancel in the OK/Cancel arrangement; no handler is invoked.
        this.activity.finish();
    }

    /**
     * Shows a single-OK dialog with an info icon and the network error message, through the
     * activity's support fragment manager.
     */
    private void showErrorDialog() {
        if (this.activity != null) {
            new CommonDialogFragment.Builder().setIcon(R.drawable.ic_info)
                    .setMessage(R.string.GEN_ERR_NETWORK)
                    .addOkButton()
                    .build()
                    .show(this.activity.getSupportFragmentManager());
        }
    }

    /**
     * This also works when buttonKeys is already null, so it may be called before createView or
     * more than once.
     */
    public final void clearState() {
        if (this.buttonKeys != null) {
            this.buttonKeys.clear();
        }
        this.buttonKeys = null;
    }

    // Rethrows the wrapped cause of a reflective failure, or the failure itself, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowCause(Throwable thrown) throws T {
        // A failure inside a reflectively invoked method arrives wrapped in
        // InvocationTargetException, so its cause is rethrown to surface the real exception. The
        // RuntimeException return type only lets callers write "throw rethrowCause(e)"; no value
        // is ever returned.
        Throwable cause = thrown.getCause();
        throw (T) (cause != null ? cause : thrown);
    }
}
