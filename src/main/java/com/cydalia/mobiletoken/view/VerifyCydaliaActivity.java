/*
 * Runs the code entry of the call check and handles the session's answer. The entry's next button
 * disables itself and passes the PIN to verify. verify creates a PIN session by reflection through
 * callSession and hands it the wrapped PIN, this activity as callback and the operation type, then
 * makes a final call with no argument. The session answers through onPinValidated, which swaps in
 * the success layout, or onError, which clears the entry and shows a message until
 * onErrorDismissed restores the text. codeInput and message are set in onCreate, which must have
 * run before any callback arrives.
 */
package com.cydalia.mobiletoken.view;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.cc.CommonPinInputView;
import com.cydalia.mobiletoken.model.MTAError;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

import common.SecureWrapper;
import kotlin.Unit;
import o.PinCallback;
import o.PinSession;
import o.SecureFactory;
import o.TokenOperationType;
import o.VerifyCydaliaActivity_GeneratedInjector;
import shared.PinCode;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * The call check's code entry: the user's PIN goes to the SDK's PIN session as a
 * TYPE_VERIFY_CYDALIA operation, the same four session calls that the PIN screens make; a validated
 * PIN shows the confirmation that the bank's caller is told of, an error keeps the entry open.
 */
public class VerifyCydaliaActivity extends MTABaseActivity implements PinCallback {
    /**
     * Set by inject(); verify wraps the PIN with it, so injection must have happened before the
     * first PIN is submitted or the wrap call throws a NullPointerException.
     */
    @Inject
    public SecureFactory secureFactory;
    /**
     * Set before the injection call, so repeated inject() calls inject this activity only once.
     */
    private boolean injected = false;
    private CommonPinInputView codeInput;
    private TextView message;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((VerifyCydaliaActivity_GeneratedInjector) generatedComponent()).inject(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_cydalia_layout);
        setToolbarTitle(R.string.V13_VERIFY_CYDALIA_TITLE);
        ((TextView) findViewById(R.id.verifyCydaliaHeaderDetails)).setText(R.string.V60_VERIFY_CYDALIA_CODE_TITLE);
        message = findViewById(R.id.verifyCydaliaMessage);
        message.setText(R.string.V60_VERIFY_CYDALIA_CODE_DESC);
        codeInput = findViewById(R.id.verify_cydalia_code);
        codeInput.setNextButtonText(getString(R.string.GEN_BTN_NEXT));
        // The button is disabled before verify runs, so a second tap cannot open a second session
        // during the first; only the clearPin in onError lets it come back. The lambda returns
        // Unit.INSTANCE because the listener is a Kotlin function type.
        codeInput.setOnNextClickListener(pin -> {
            codeInput.setNextButtonEnabled(false);
            verify(pin);
            return Unit.INSTANCE;
        });
    }

    /** Hands the PIN to a new PIN session of the SDK as a call check; the session answers through PinCallback. */
    void verify(PinCode pin) {
        try {
            // The session class and its methods stand under the SDK's hidden names, looked up and
            // cached under the same ids as in the PIN screens.
            PinSession session = (PinSession) callSession(-2088485240, null, "onNavigationEvent", null, null);
            // The session is handed to the base class's lifecycle registration before any input
            // reaches it.
            registerLifecycleObserver(session);
            // Only the wrapped value reaches the session; the PinCode itself is cleared in the
            // finally block.
            callSession(-1071677139, session, "extraCallbackWithResult", SecureWrapper.class, secureFactory.wrap(pin.getValue()));
            // Makes this activity the PinCallback, so the result arrives at onPinValidated or
            // onError.
            callSession(1329542348, session, "onActivityResized", PinCallback.class, this);
            callSession(-462471355, session, "onActivityLayout", TokenOperationType.class, TokenOperationType.TYPE_VERIFY_CYDALIA);
            // Same method name as the callback call, but looked up with no parameter types under
            // its own id, so it is a different overload; it comes last, after the PIN, callback
            // and type are set.
            callSession(-1237090529, session, "onActivityResized", null, null);
        } catch (RuntimeException e) {
            // Exceptions leave verify unchecked: runtime exceptions pass unchanged, anything else,
            // such as NoSuchMethodException from the lookup, is wrapped in IllegalStateException.
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        } finally {
            // Runs on success and on every exception, so no path leaves the PIN uncleared.
            pin.clear();
        }
    }

    /**
     * Looks up a public method of the session class by name and at most one parameter type, caches
     * it under id and invokes it on target; type == null means no parameters and arg is then
     * ignored. The cache is keyed by id alone, so an id must always go with the same name and
     * type, or the earlier Method is returned.
     */
    private static Object callSession(int id, Object target, String name, Class<?> type, Object arg) throws Throwable {
        Object method = ReflectionCache.cache.get(id);
        if (method == null) {
            // The class is loaded only on a cache miss; getMethod sees public methods only and
            // throws NoSuchMethodException when none matches.
            method = ((Class<?>) ReflectionCache.loadClass(122, (char) 60780, 21))
                    .getMethod(name, type == null ? new Class<?>[0] : new Class<?>[] {type});
            ReflectionCache.cache.put(id, method);
        }
        try {
            return ((Method) method).invoke(target, type == null ? new Object[0] : new Object[] {arg});
        } catch (InvocationTargetException e) {
            // Unwraps reflection's wrapper so verify sees the session's own exception, e.g. a
            // RuntimeException from the SDK is rethrown unchanged.
            throw e.getCause();
        }
    }

    @Override
    public void onPinValidated() {
        // The success layout replaces the whole entry; since VerifyCydaliaInstruction finished
        // itself on the way here, continue leaves the call check altogether.
        setContentView(R.layout.verify_cydalia_success);
        ((TextView) findViewById(R.id.verifyCydaliaSuccessDetail1)).setText(R.string.V61_VERIFY_CYDALIA_CONFIRM_DESC_1);
        ((TextView) findViewById(R.id.verifyCydaliaSuccessDetail2)).setText(R.string.V61_VERIFY_CYDALIA_CONFIRM_DESC_2);
        ((Button) findViewById(R.id.verify_cydalia_success_continue)).setOnClickListener(v -> finish());
    }

    /** As on the PIN screens: -32 is the locked token, -24 a wrong entry, others the error's own text. */
    @Override
    public void onError(MTAError error) {
        // Clearing the entry lets its own watcher enable the button again once a PIN is typed.
        codeInput.clearPin();
        switch (error.getErrorCode()) {
            case -32:
                message.setText(R.string.V60_VERIFY_CYDALIA_LOCKED_ERR);
                break;
            case -24:
                message.setText(R.string.V62_VERIFY_CYDALIA_CODE_INVALID_ERR);
                break;
            default:
                // A mapping of 0 means no resource, and setText(0) would throw
                // Resources.NotFoundException, so the generic internal error is shown instead.
                message.setText(error.getCodeMapping() != 0 ? error.getCodeMapping() : R.string.GEN_ERR_INTERNAL);
        }
    }

    @Override
    public void onErrorDismissed() {
        // Puts back the description that onCreate shows, replacing the error text.
        message.setText(R.string.V60_VERIFY_CYDALIA_CODE_DESC);
    }
}
