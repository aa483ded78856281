/*
 * Builds MainViewModel on a Retrofit from CallLog, which records each request as text in
 * log.requests and answers with log.body. Its LiveData is fed into lists through observeForever.
 * Order polling is driven by idling the main looper, and the consent check is awaited in short
 * sleeps. The confirm outcome comes from the shared ConfirmationMessageProvider, which the test
 * posts to directly; tearDown closes the log after every test.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.ActiveUserRepository;
import app.AppEnvironment;
import app.DelayProvider;
import app.TestSettings;
import app.VersionInfoUtil;
import app.VersionRepository;
import app.VersionSource;
import retrofit2.Retrofit;
import shared.UserManager;

/**
 * The main screen's view model: polling the verify server (GetOrder_v2) for the active user's
 * order, whose answer reaches the screen as a found order or as an error it reports;
 * the consent prompt while a consent is unanswered and the version check, which blocks nothing
 * without fetched version info; the confirm screen's outcome shown on the main screen until
 * it is dismissed.
 */
@RunWith(RobolectricTestRunner.class)
public class MainViewModelTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final CallLog log = new CallLog();
    /**
     * Every order state the view model posts, in order: index 0 holds the first poll's state and
     * index 1 the next.
     */
    private final List<OrderPolling.OrderState> states = new ArrayList<>();
    private final ConfirmationMessageProvider messages = new ConfirmationMessageProvider();

    @After
    public void tearDown() {
        log.close();
    }

    /**
     * Stores and activates one user, then wires the view model with that user manager, the
     * recording Retrofit for both service arguments, a VersionRepository given null, and a consent
     * repository on the app's data store.
     */
    private MainViewModel viewModel() throws Exception {
        ActiveUser user = new ActiveUser("token-1", "key-1", null, "Anna", "fi", "FI", "private", true, false, true);
        new ActiveUserRepository(context).saveActiveUsers(List.of(user));
        new UserManager(context).setActiveUser(user);
        DeviceInfoProvider platformUtils = new DeviceInfoProvider(context, AppEnvironment.Mode.PRODUCTION);
        Retrofit retrofit = log.retrofit();
        return new MainViewModel(platformUtils, new ValidationService(retrofit, retrofit,
                new DeviceInfo(context)), new UserManager(context), new VersionInfoUtil(context, new DelayProvider(),
                new VersionSource(platformUtils), AppEnvironment.Mode.PRODUCTION, new TestSettings(context, platformUtils),
                new VersionRepository(null)), new ConsentRepository(ConsentDataStoreKt.getConsentDataStore(context),
                () -> null, new Gson()), messages);
    }

    @Test
    public void pollingPostsTheActiveUsersOrderOrTheErrorThatTheScreenReports() throws Exception {
        MainViewModel viewModel = viewModel();
        // The answer is set before observing, because observing is what starts the poll.
        log.body = "{\"status\":\"LOGON\",\"orderType\":\"web\"}";
        viewModel.observeOrderState(true).observeForever(states::add);
        ShadowLooper.idleMainLooper();
        assertTrue(log.requests.toString(), log.requests.get(0).startsWith("POST /GetOrder_v2 "));
        // The request's token field carries the user's key (key-1), not its token (token-1).
        assertTrue(log.requests.get(0), log.requests.get(0).contains("\"token\":\"key-1\""));
        assertEquals("LOGON", ((OrderPolling.OrderState.Completed) states.get(0)).getResult().getStatus());

        log.body = "{\"errorType\":\"VS_TOKEN_ADMIN_LOCKED-SECURITY\"}";
        // A zero interval makes the next poll due at once, so one more idle sends it and receives
        // the error body.
        viewModel.setPollingInterval(0L);
        ShadowLooper.idleMainLooper();
        // The locked-security error type reaches the screen as an in-progress step with error code
        // -38, not as a completed order.
        assertEquals(-38, ((OrderPolling.OrderState.InProgress) states.get(1)).getStep().getErrorCode());
    }

    @Test
    public void anUnansweredConsentIsAskedForAndNoVersionInfoBlocksNothing() throws Exception {
        MainViewModel viewModel = viewModel();
        List<Boolean> consentRequired = new ArrayList<>();
        viewModel.getConsentRequired().observeForever(consentRequired::add);
        // The consent answer arrives asynchronously. The loop waits in 20 ms steps for up to 100
        // tries, about two seconds, and stops at the first value.
        for (int i = 0; i < 100 && consentRequired.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of(true), consentRequired);

        // With no version info fetched, refresh leaves the version check false.
        viewModel.refresh();
        assertEquals(Boolean.FALSE, viewModel.getVersionCheck().getValue());
    }

    @Test
    public void theConfirmOutcomeIsTheOrderResultUntilItIsDismissed() throws Exception {
        MainViewModel viewModel = viewModel();
        // Posting a message to the provider turns the view model's order result into a success
        // whose title is the message's header.
        messages.post(new UiMessage.Message(R.string.AUTHENTICATION_SUCCESS_NOTIFICATION_HEADER,
                R.string.AUTHENTICATION_SUCCESS_NOTIFICATION_TEXT));
        OrderResult result = viewModel.getOrderResult().getValue();
        assertTrue(result instanceof OrderResult.Success);
        assertEquals(R.string.AUTHENTICATION_SUCCESS_NOTIFICATION_HEADER, result.getTitleRes());

        messages.post(UiMessage.Cancelled.INSTANCE);
        assertEquals(R.string.V81_ONLINE_CHALLENGE_CANCEL_CONFIRM_TEXT,
                ((OrderResult.Failure) viewModel.getOrderResult().getValue()).getMessageRes());
        // Dismissing clears both the view model's result and the provider's pending message.
        viewModel.dismissOrder();
        assertNull(viewModel.getOrderResult().getValue());
        assertNull(messages.getPending().getValue());
    }
}
