/*
 * Drives ActivationCodeOrderPresenter against a recording view and a local HTTP server. Both come
 * from CallLog, and the view calls and requests are checked afterwards. setUp wires a real
 * ReEnrolmentService, user manager, device info, crash reporter and demo mode. It then enters
 * Finland, a user ID and a phone number, so each test only clicks next. The enrolment session's
 * params show whether the order left the enrolment waiting for the code. The server's status
 * decides between success and a refusal, and refusals count down the tries left.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.AppEnvironment;
import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.di.AppModule;
import com.cydalia.mobiletoken.di.DataModule;
import com.cydalia.mobiletoken.enroll.service.ReEnrolmentApi;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.CrashReporter;
import app.Enrolment;
import app.ReEnrolmentService;
import shared.DemoModeManager;
import shared.UserManager;

/** The activation code is ordered for the user's ID and phone; the server's refusals count the tries left. */
@RunWith(RobolectricTestRunner.class)
public class ActivationCodeOrderPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final CallLog log = new CallLog();
    /**
     * Only the EnrolmentParams argument is set; the tests read the enrolment state from it through
     * getParams().
     */
    private final TwoChannelEnrolManager session =
            new TwoChannelEnrolManager(null, null, null, null, null, null, new EnrolmentParams(), null);
    private ActivationCodeOrderPresenter presenter;

    @Before
    public void setUp() throws IOException {
        // Gives Robolectric's active network the internet capability, so the app sees the device
        // as online.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        AppModule app = AppModule.INSTANCE;
        DataModule data = DataModule.INSTANCE;
        // Built from the same module providers the DI graph uses, so the reporter is wired as in
        // the app.
        CrashReporter reporter = new CrashReporter(app.provideCrashlytics(context),
                app.provideAppScope(app.provideNetworkGraph()), data.provideConsentSource(context,
                app.provideConsentConfig(context, data.provideAppMode(data.provideConsentDataStore(context),
                        new DefaultContent()), app.provideDeveloperMenu(context)), app.provideGson()));
        // The service's Retrofit points at CallLog's local server, which records every request and
        // answers with log.status and log.body.
        presenter = new ActivationCodeOrderPresenter(new ReEnrolmentService(log.retrofit().create(ReEnrolmentApi.class)),
                new UserManager(context), new DeviceInfoProvider(context, AppEnvironment.Mode.PRODUCTION), session, reporter, new DemoModeManager(context));
        // attachView must come before init, so the presenter has a screen to report to.
        presenter.attachView(log.view(ActivationCodeOrderView.class));
        presenter.init(Country.FI, false, false);
        presenter.onUserIdChanged("123456");
        // Entered without the country prefix; the order adds it.
        presenter.onPhoneNumberChanged("401234567");
    }

    @After
    public void tearDown() {
        log.close();
    }

    @Test
    public void theOrderSendsTheFullNumberAndLeavesTheEnrolmentWaitingForTheCode() {
        // The server answers 200 with "{}", CallLog's defaults.
        presenter.onNextClicked();

        assertEquals(log.calls.toString(), 1, log.requests.size());
        String request = log.requests.get(0);
        // A recorded request reads "METHOD URI {headers} body", which is why path, header value
        // and JSON are matched inside one string.
        assertTrue(request, request.startsWith("POST /api/dbf/ca/nasf-mta-reenrolment-service-v1/reenrolments "));
        // "401234567" is sent as "+358401234567", and "[en-FI]" is a header value in the sorted
        // header map.
        assertTrue(request, request.contains("[en-FI]") && request.contains("\"phone_number\":\"+358401234567\""));
        assertEquals(Enrolment.State.ACTIVATION_CODE_ORDERED, session.getParams().getEnrolmentState());
        assertTrue(log.calls.toString(), log.called("showGenericError " + R.drawable.ic_star + " "
                + R.string.ENROLMENT_ORDER_ACTIVATION_CODE_SUCCESS + " "));
    }

    @Test
    public void aNumberWithALeadingZeroIsNotSentAndEachMismatchLeavesOneTryLess() {
        // A leading zero is refused locally: a field error is shown and no request reaches the
        // server.
        presenter.onPhoneNumberChanged("0401234567");
        presenter.onNextClicked();
        assertTrue(log.requests.isEmpty());
        assertTrue(log.calls.toString(), log.called("setPhoneNumberError " + R.string.INPUT_VALIDATION_PHONE_NUMBER_ZERO));

        presenter.onPhoneNumberChanged("401234567");
        // Every later request is answered 404, which the presenter counts as a refused order.
        log.status = 404;
        // Three refusals in a row: the first two show 2 and then 1 tries left, and the third shows
        // the max-exceeded error instead of 0.
        for (int i = 0; i < 3; i++) {
            presenter.onNextClicked();
        }
        assertEquals(3, log.requests.size());
        int tries = R.plurals.ENROLMENT_ORDER_ACTIVATION_CODE_ERROR_TRIES_LEFT_PLUR;
        assertTrue(log.calls.toString(), log.called("showTriesLeftError " + tries + " 2")
                && log.called("showTriesLeftError " + tries + " 1") && !log.called("showTriesLeftError " + tries + " 0"));
        assertTrue(log.calls.toString(), log.called("showGenericError " + R.drawable.ic_secure_lock + " "
                + R.string.ENROLMENT_ORDER_ACTIVATION_CODE_MAX_REQUESTS_EXCEEDED + " "
                + R.string.ENROLMENT_ORDER_ACTIVATION_CODE_LETTER_PHONE_INCORRECT));
        // No order succeeded, so the enrolment state was never set.
        assertEquals(null, session.getParams().getEnrolmentState());
    }
}
