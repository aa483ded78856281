/*
 * Shows an offline OTP passed in by OfflineLoginPinActivity, split into groups of three. The
 * toolbar title and hint text depend on a domain-type extra. The return button records an event
 * and closes the screen. On tablets, horizontal padding is recomputed whenever the configuration
 * changes.
 */
package com.cydalia.mobiletoken.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrotec.idp.mobile.otp.dsformatting.onPostMessage;
import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;

import core.TrackedScreen;
import o.InputUtils;

public class OfflineOTPActivity  extends MTABaseActivity implements TrackedScreen{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This extra is null if the activity is started without it. It is passed to
        // InputUtils.formatGrouped as is, with 3 as the second argument.
        String offlineGeneratedOtp = getIntent().getStringExtra("key_offline_login_generated_otp");
        // The extra is null when it is absent, and then the else branch shows the login texts.
        onPostMessage.ICustomTabsCallback customCondDomainType = (onPostMessage.ICustomTabsCallback) getIntent().getSerializableExtra("key_current_domain_type");

        setContentView(R.layout.offline_otp);
        
        setupToolbar();

        TextView loginTokenHint = findViewById(R.id.login_token_detail);

        TextView offline_otp_text = findViewById(R.id.generated_otp);
        offline_otp_text.setText(InputUtils.formatGrouped(offlineGeneratedOtp, 3));

        if (customCondDomainType != null) {
            switch (customCondDomainType) {
                case ICustomTabsCallback:
                    setToolbarTitle(R.string.V26_CONFIRM_RESPONSE_TITLE);
                    loginTokenHint.setText(R.string.V26_CONFIRM_RESPONSE_DESC);
                    break;
                case extraCallback:
                    setToolbarTitle(R.string.V26_IDENTIFY_RESPONSE_TITLE);
                    loginTokenHint.setText(R.string.V26_IDENTIFY_RESPONSE_DESC);
                    break;
                // Any constant other than the two above gets the same login texts as a missing
                // extra.
                default:
                    setToolbarTitle(R.string.V26_LOGIN_RESPONSE_TITLE);
                    loginTokenHint.setText(R.string.V26_LOGIN_RESPONSE_DESC);
                    break;
            }
        } else {
            setToolbarTitle(R.string.V26_LOGIN_RESPONSE_TITLE);
            loginTokenHint.setText(R.string.V26_LOGIN_RESPONSE_DESC);
        }

        // This is the only exit besides back, and it finishes without starting another screen.
        findViewById(R.id.otp_return).setOnClickListener(this::onReturnClicked);
    }

    private void onReturnClicked(View view) {
        trackEvent(TrackingElementId.CONFIRM_CONTINUE_OFFLINE, null, null);
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Padding is applied only here, not in onCreate, so it takes effect after the first
        // configuration change.
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);

        if (isTablet) {
            float fromDimension = getResources().getDimension(R.dimen.pageMargin);
            float screenDensity = getResources().getDisplayMetrics().density;
            // Dividing the pixel dimension by density gives a dp count that is then used as
            // pixels; for example, 48 px at density 3.0 gives 16, truncated by the int cast.
            int relWidth = (int) (fromDimension / screenDensity);
            RelativeLayout topLayout = findViewById(R.id.top_Layout);
            // The layout may lack this view, in which case the padding step is skipped.
            if (topLayout != null)
                topLayout.setPadding(relWidth, 0, relWidth, 0);
        }
    }

    @Override
    public TrackingScreenUri getTrackingScreen() {
        return TrackingScreenUri.CONFIRM_OFFLINE_READY;
    }

    @Override
    protected void onReleaseResources() {}
}
