/*
 * Hosts the order confirmation screen, started either with a session ID and auto start token or
 * with a serialized OrderResult plus biometric and QR flags. The static starters forward to the
 * Companion, which writes these values as intent extras. onCreate reads them back under the same
 * keys, so a key renamed on one side must be renamed on the other. On first creation it picks the
 * fragment from the extras, or closes the screen when neither set is usable.
 */
package com.cydalia.mobiletoken.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.cydalia.mobiletoken.base.MtaFragmentActivity;
import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.confirm.view.ConfirmFragment;

import java.io.Serializable;

import shared.OrderResult;

/**
 * The activity that hosts the order confirmation flow.
 */
public final class ConfirmActivity extends MtaFragmentActivity {
    /**
     * The only instance, since the constructor is private; the static starters forward to it.
     */
    public static final Companion Companion = new Companion();
    public static final int REQUEST_CODE = 8;

    /**
     * For starting the confirm flow with a session ID and an auto start token.
     *
     * @param context The Android context
     * @param sessionId The session ID
     * @param autoStartToken The auto start token
     */
    public static final void startWithSession(Context context, String sessionId, String autoStartToken) {
        Companion.startWithSession(context, sessionId, autoStartToken);
    }

    /**
     * For starting the confirm flow with an order result.
     *
     * @param context The Android context
     * @param orderResult The order result
     * @param isBiometricEnabled Whether biometric authentication is used
     * @param isQr Is this a qr flow
     */
    public static final void startWithOrderResult(Context context, OrderResult orderResult, boolean isBiometricEnabled, boolean isQr) {
        Companion.startWithOrderResult(context, orderResult, isBiometricEnabled, isQr);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContentView();
        setupToolbar();
        setupNavigation();

        // Runs only on first creation: when the activity is recreated with saved state, the extras
        // are not read again and no fragment is added here.
        if (savedInstanceState == null) {
            OrderResult orderResult;
            // API 33 and later use the typed lookup. Older versions take the raw Serializable and
            // keep it only if it is an OrderResult, so an extra of another type yields null
            // instead of a cast failure.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                orderResult = getIntent().getSerializableExtra("key_confirmation_order_result", OrderResult.class);
            } else {
                final Serializable extra = getIntent().getSerializableExtra("key_confirmation_order_result");
                orderResult = extra instanceof OrderResult ? (OrderResult) extra : null;
            }
            final String sessionId = getIntent().getStringExtra("sessionId");
            final String autoStartToken = getIntent().getStringExtra("autoStartToken");
            // Both flags default to false when absent, as in the session start path.
            final boolean isBiometricEnabled = getIntent().getBooleanExtra("biometric", false);
            final boolean isQrFlow = getIntent().getBooleanExtra("qrFlow", false);

            // Session data wins when both values are present. startWithSession sets only sessionId
            // and autoStartToken, so this branch runs; startWithOrderResult sets no session
            // extras, so the order branch runs. A session ID without a token and no order result
            // falls through to closeScreen.
            if (sessionId != null && autoStartToken != null) {
                showFragment((MvpBaseFragment) ConfirmFragment.Companion.newInstanceForSession(sessionId, autoStartToken));
            } else if (orderResult != null) {
                showFragment((MvpBaseFragment) ConfirmFragment.Companion.newInstanceForOrder(orderResult, isBiometricEnabled, isQrFlow));
            } else {
                closeScreen();
            }
        }
    }

    public static final class Companion {
        private Companion() {

        }

        public final void startWithSession(Context context, String sessionId, String autoStartToken) {
            final Intent intent = new Intent(context, ConfirmActivity.class);
            intent.putExtra("sessionId", sessionId);
            intent.putExtra("autoStartToken", autoStartToken);
            context.startActivity(intent);
        }

        public final void startWithOrderResult(Context context, OrderResult orderResult, boolean isBiometricEnabled, boolean isQr) {
            final Intent intent = new Intent(context, ConfirmActivity.class);
            // Stored under the key onCreate reads, and the cast requires OrderResult to be
            // serializable.
            intent.putExtra("key_confirmation_order_result", (Serializable) orderResult);
            intent.putExtra("biometric", isBiometricEnabled);
            intent.putExtra("qrFlow", isQr);
            context.startActivity(intent);
        }

    }
}
