/*
 * Builds and drives the input screen for one challenge. inflateView picks an amount field or a
 * code field from the challenge's input type, wires the button and the keyboard Done and Enter
 * actions to submit, and sets the title and description from string resources keyed by the
 * challenge type in hex. submit sends empty input straight to closeChallenge; otherwise it formats
 * amounts, builds a response through the factory and lets the challenge accept it. An accepted
 * response is passed to a handler found and called reflectively, then the challenge closes; a
 * rejected one turns the details text into an error. inflateView must run before submit or
 * requestInput, since it sets inputField and detailsView.
 */
package o;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.view.ChallengeTemplateActivity;
import com.cydalia.ncc.NccButton;
import com.cydalia.ncc.NccInputField;


import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public final class InputChallengeController {
    private final ChallengeTemplateActivity activity;
    final SecureFactory responseFactory;
    private final Challenge challenge;
    private NccInputField inputField;
    TextView detailsView;
    /**
     * The minimum number of characters before the button is enabled; 0 enables it from the start.
     */
    final int minInputLength;
    /**
     * Taken from the challenge, but replaced by 11 for amount input.
     */
    private int maxInputLength;
    private final DeviceInfoProvider stringResolver;
    /**
     * True for challenge types 57202 to 57210 inclusive; it shows the template description and is
     * passed to closeChallenge when the input is empty.
     */
    boolean showTemplateDesc;

    public InputChallengeController(final ChallengeTemplateActivity activity, final Challenge challenge, final DeviceInfoProvider stringResolver,
                                    final SecureFactory responseFactory) {
        this.activity = activity;
        this.challenge = challenge;
        this.minInputLength = challenge.getMinInputLength();
        this.maxInputLength = challenge.getMaxInputLength();
        this.stringResolver = stringResolver;
        this.responseFactory = responseFactory;
    }

    public View inflateView() {
        final var result = View.inflate(this.activity, R.layout.challenge_type_input, null);
        this.detailsView = result.findViewById(R.id.challengeTypeInfoHeaderDetails);

        final var button = (NccButton) result.findViewById(R.id.challengeTypeInputCodeButton);
        // The amount field uses a fixed limit of 11 instead of the challenge's limit; that limit
        // is not set on the field and is only checked by formatAmount on submit.
        if (com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout.onActivityResized
                == this.challenge.getInputType()) {
            this.inputField = (NccInputField) result.findViewById(R.id.challenge_type_amount);
            this.maxInputLength = 11;
        } else {
            this.inputField = (NccInputField) result.findViewById(R.id.challenge_type_code);
            this.inputField.setMaxInputLength(this.maxInputLength);
        }
        this.inputField.setVisibility(View.VISIBLE);

        this.inputField.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // The button is enabled exactly when the text is at least minInputLength long;
                // with a minimum of 4, "123" disables it and "1234" enables it.
                final var length = s.toString().length();
                if (length >= InputChallengeController.this.minInputLength) {
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });

        this.inputField.setOnEditorActionListener((v, actionId, event) -> {
                    // Done submits only while the button is enabled; returning false leaves the
                    // event unconsumed, so the default editor action still runs.
                    if (actionId == EditorInfo.IME_ACTION_DONE && button.isEnabled()) {
                        this.submit();
                    }
                    return false;
                }
        );

        this.inputField.getInput().setOnKeyListener((v, keyCode, event) -> {
                    // Every Enter event is consumed, but submit runs only on key release, so one
                    // press and release submits once.
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (event.getAction() == KeyEvent.ACTION_UP && button.isEnabled()) {
                            this.submit();
                        }
                        return true;
                    }
                    return false;
                }
        );

        final var challengeType = challenge.getChallengeType();

        this.showTemplateDesc = (challengeType >= 57202 && challengeType <= 57210);

        if (this.showTemplateDesc) {
            final TextView templateDescView = result.findViewById(R.id.data_template_desc);
            templateDescView.setVisibility(View.VISIBLE);
        }

        // Resource names use the uppercase hex of the type; 57202 becomes "DF72", giving
        // "GEN_PRIM_TITLE_DF72" and "GEN_PRIM_DESC_DF72".
        final var hexType = Integer.toHexString(challengeType).toUpperCase(Locale.getDefault());
        this.activity.setTitle(this.stringResolver.getStringResourceId("GEN_PRIM_TITLE_" + hexType));
        this.detailsView.setText(this
                .stringResolver.getStringResourceId("GEN_PRIM_DESC_" + hexType));

        button.setOnClickListener(v -> onClick(v));
        // With no minimum the button starts enabled; otherwise the text watcher enables it.
        if (this.minInputLength == 0) {
            button.setEnabled(true);
        } else {
            button.setEnabled(false);
        }
        return result;
    }

    private void onClick(final View v) {
        this.submit();
    }

    void submit() {
        String resultInput = this.inputField.getTextString();
        // Empty input builds no response: the flow moves on, to the PIN screen for a template
        // type and to the next primitive otherwise.
        if (resultInput.isEmpty()) {
            this.activity.closeChallenge(this.showTemplateDesc);
            return;
        }
        // Amount input is normalised first; formatAmount returns null when the result is too long,
        // and that null is what goes to the factory.
        if (com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout.onActivityResized
                == this.challenge.getInputType()) {
            final String resultAmount = this.formatAmount(resultInput);
            resultInput = resultAmount;
        }

        final ChallengeResponse response = this
                .responseFactory.create(resultInput);
        // A null response counts as invalid, so acceptResponse is called only with a non-null
        // response.
        final var isValid = response != null && this.challenge.acceptResponse(response);
        if (isValid) {
            this.inputField.clearInputFocus();
            // The handler class and its methods are resolved reflectively; found methods are cached
            final Object handler;
            try {
                Object method = ClassResolver.methodCache.get(-1284440721);
                if (method == null) {
                    method = ((Class<?>) ClassResolver.resolveClass(Color.rgb(0, 0, 0) + 16777306,
                            (char) (5347 - TextUtils.getOffsetAfter("", 0)),
                            18 - ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("onMessageChannelReady", (Class<?>[]) null);
                    ClassResolver.methodCache.put(-1284440721, method);
                }
                // The found method takes no arguments and is called with a null receiver; its
                // result becomes the receiver of the second reflective call.
                handler = ((Method) method).invoke(null, (Object[]) null);
            } catch (final Throwable e) {
                // Failures are unwrapped one level, so an InvocationTargetException surfaces as
                // the exception the target threw, rethrown without a checked declaration.
                throw rethrow(unwrap(e));
            }
            // The handler receives the response's next link and the current challenge.
            final ChallengeResponse next = response.getNext();
            final Challenge currentChallenge = this.challenge;
            try {
                final Object[] args = {next, currentChallenge};
                Object method = ClassResolver.methodCache.get(469607184);
                if (method == null) {
                    method = ((Class<?>) ClassResolver.resolveClass(KeyEvent.normalizeMetaState(0) + 90,
                            (char) (5347 - (ViewConfiguration.getScrollBarSize() >> 8)),
                            (ViewConfiguration.getTapTimeout() >> 16) + 18))
                            .getMethod("extraCallbackWithResult", ChallengeResponse.class,
                                    com.welrotec.idp.mobile.otp.dsformatting.extraCallback.class);
                    ClassResolver.methodCache.put(469607184, method);
                }
                ((Method) method).invoke(handler, args);
            } catch (final Throwable e) {
                throw rethrow(unwrap(e));
            }
            // After success the challenge always closes with false, whatever showTemplateDesc is.
            this.activity.closeChallenge(false);
        } else {
            // On rejection the screen stays open, and the description is replaced by an
            // invalid-input message in the alert colour.
            this.detailsView.setTextColor(this.activity.getResources().getColor(com.cydalia.ncc.R.color.ncc_alert_text, this.activity.getTheme()));
            this.detailsView.setText(this.activity.getString(R.string.V24_OFFLINE_CHALLENGE_ERR_INVALID_INPUT));
        }
    }

    private String formatAmount(final String input) {
        // Parses in the default locale and formats back with at least two fraction digits, no
        // grouping, and extra digits cut off rather than rounded.
        final var format = NumberFormat.getInstance();
        format.setMinimumFractionDigits(2);
        // Uses the length limit as the fraction-digit cap, which is 11 for amount input.
        format.setMaximumFractionDigits(this.maxInputLength);
        format.setGroupingUsed(false);
        format.setRoundingMode(RoundingMode.DOWN);

        final var defaultSeparator = new DecimalFormat().getDecimalFormatSymbols().getDecimalSeparator();
        // Both "." and "," become the default separator; in a locale using ",", "12.5" becomes
        // "12,5", parses to 12.5 and is formatted as "12,50".
        var formattedInput = input.replaceAll("[.,]", "" + defaultSeparator);
        try {
            final var parsed = format.parse(formattedInput);
            formattedInput = format.format(parsed != null ? parsed.doubleValue() : 0.0D);
        } catch (final ParseException ignore) {
            // unable to parse input, keep the normalized input
        }
        // input longer than the allowed length is rejected
        if (formattedInput.length() <= this.maxInputLength) {
            return formattedInput;
        }
        // Null signals rejection to submit.
        return null;
    }

    public final void reset() {
    }

    /** Puts the focus in the input field. */
    public void requestInput() {
        // Requires inflateView to have run, since inputField is set there.
        this.inputField.requestInputFocus();
    }

    public void clearInput() {
        // The null check lets this run safely before inflateView.
        if (this.inputField != null) {
            this.inputField.setText("");
        }
    }

    private static Throwable unwrap(final Throwable thrown) {
        // Takes only the direct cause; a throwable with no cause is returned as it is.
        final Throwable cause = thrown.getCause();
        return cause != null ? cause : thrown;
    }

    /**
     * The cast to T is erased, so the given throwable is thrown unchanged even when checked; the
     * RuntimeException return type lets callers write "throw rethrow(...)" to end the branch.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
