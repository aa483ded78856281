/*
 * Drives NasaPresenter with a real InAppEnrolService and a shared CallLog. The CallLog supplies
 * the Retrofit instance both clients use and records the view's calls. Each test sets log.body and
 * log.status, selects a second channel, then feeds redirect URIs to onUriSelected. It checks the
 * recorded requests, the shared enrol manager's parameters, and which view calls followed.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import app.AppEnvironment;
import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.inapp.model.MtaEnrolmentException;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.NasaTokenClient;
import app.UriUtils;
import core.InAppEnrolService;
import o.CallLog;
import o.Country;
import o.EnrolmentParams;
import o.MtaManagementService;
import o.SecureFactory;
import o.TwoChannelEnrolManager;
import retrofit2.Retrofit;
import o.DeviceInfoProvider;

/**
 * Enrolment after a bank login: the signed order's redirect sends the enrolment to the MTA
 * management service, whose answer or refusal decides the next screen. The login page's own URL
 * needs the hidden PKCE generator, so the flow is set up before the screen is attached.
 */
@RunWith(RobolectricTestRunner.class)
public class NasaPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One log holds both sides: requests go out through log.retrofit(), and view calls come in
     * through log.view.
     */
    private final CallLog log = new CallLog();
    /**
     * The same instance goes to the service and to the presenter, so the test can read the
     * parameters the enrolment stored.
     */
    private final TwoChannelEnrolManager enrolManager =
            new TwoChannelEnrolManager(null, null, null, null, null, null, new EnrolmentParams(), null);
    /**
     * Holds the access token "access-1", order "order-7" and channel "sms:1" that the first test
     * expects to see in the request.
     */
    private final MtaEnrolmentException signing = new MtaEnrolmentException("error_mta_management_sign",
            new Throwable(), "access-1", "order-7", List.of("sms:1"), null);
    private NasaPresenter presenter;

    @Before
    public void setUp() throws IOException {
        // NasaTokenClient and MtaManagementService share this Retrofit, so every request from
        // either one lands in log.requests.
        Retrofit retrofit = log.retrofit();
        UriUtils uriUtils = new UriUtils();
        InAppEnrolService service = new InAppEnrolService(enrolManager, new SecureFactory(),
                new NasaTokenClient(retrofit, null, null, uriUtils, null, null), new MtaManagementService(retrofit));
        presenter = new NasaPresenter(service, uriUtils, new DeviceInfoProvider(context, AppEnvironment.Mode.PRODUCTION), enrolManager, new SecureFactory());
        // Country FI and user id "123456" set here are what the first test finds in the request
        // body and in enrolManager's parameters.
        presenter.init(Country.FI, "123456", "inapp_ftn", "fi");
        presenter.attachView(log.view(NasaView.class));
    }

    @After
    public void tearDown() {
        // Closes the log after each test so nothing from it carries into the next one.
        log.close();
    }

    @Test
    public void theSignedOrderEnrolsAndACodeByTheSecondChannelIsAskedFor() {
        log.body = "{\"temporary_pin\":\"1234\"}";
        // The exception supplies the token and order, and "sms:1" is the chosen channel.
        presenter.onSecondChannelSelected(signing, "sms:1");
        // The code c1 comes from this redirect, so the one request combines values from init, the
        // signing exception and the URI.
        presenter.onUriSelected(Uri.parse("exampleapp://auth.example?code=c1&state=s1"));

        assertEquals(1, log.requests.size());
        String request = log.requests.get(0);
        assertTrue(request, request.startsWith("POST /api/dbf/ca/mta-management-v2/enrolments "));
        assertTrue(request, request.contains("[Bearer access-1]") && request.contains("[fi]"));
        assertTrue(request, request.contains("\"c1\"") && request.contains("\"order-7\"") && request.contains("\"sms:1\"")
                && request.contains("\"123456\""));
        assertEquals("123456", enrolManager.getParams().getUserId());
        assertEquals(Country.FI, enrolManager.getParams().getCountry());
        // called checks for a recorded view call in the form "method arguments", here FI and a
        // null second argument.
        assertTrue(log.calls.toString(), log.called("showActivationCode FI null"));
    }

    @Test
    public void theServicesRefusalsLeadToSigningToHelpOrToCancelling() {
        log.status = 400;
        log.body = "{\"error\":\"sign_required\",\"signing_order_id\":\"order-8\",\"second_channel_uris\":[\"a\",\"b\"]}";
        // A null channel is passed this time, unlike the "sms:1" in the first test.
        presenter.onSecondChannelSelected(signing, null);
        presenter.onUriSelected(Uri.parse("exampleapp://auth.example?code=c1"));
        assertTrue(log.calls.toString(), log.called("showSigningInfoError " + R.drawable.ic_info + " "
                + R.string.ENROLMENT_SIGNING_REQUIRED));
        // A refusal carrying a new order and two channels leads back to choosing a channel.
        presenter.onEnrolmentFailed(new MtaEnrolmentException("error_mta_management_sign", new Throwable(), "access-1",
                "order-8", List.of("a", "b"), null));
        assertTrue(log.calls.toString(), log.called("showSecondChannelSelection"));

        log.body = "{\"error\":\"token_upper_limit_reached\"}";
        presenter.onUriSelected(Uri.parse("exampleapp://auth.example?code=c2"));
        assertTrue(log.calls.toString(), log.called("showDialog " + R.drawable.ic_info + " "
                + R.string.ENROLMENT_TOKEN_UPPER_LIMIT_REACHED_ERROR + " "
                + R.string.ENROLMENT_TOKEN_UPPER_LIMIT_REACHED_ERROR_DESCRIPTION + " " + R.string.GEN_CONTACT_US + " "
                + R.string.GEN_BTN_CLOSE + " customerServiceNeededErrorKey"));
        // A false result for the key given with the dialog leads to the help screen for FI.
        presenter.onDialogResult("customerServiceNeededErrorKey", false);
        assertTrue(log.calls.toString(), log.called("showHelp FI"));

        // An error redirect with no code leads to the cancel confirmation.
        presenter.onUriSelected(Uri.parse("exampleapp://auth.example?error=access_denied"));
        assertTrue(log.calls.toString(), log.called("showErrorDialog " + R.string.V02_CANCEL_CONFIRMATION));
        // Only the c1 and c2 redirects were sent, so the error redirect made no request.
        assertEquals(2, log.requests.size());
    }
}
