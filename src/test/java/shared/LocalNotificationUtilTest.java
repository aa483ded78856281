/*
 * Runs the biometric promotion from scheduling to tap without a device. The util must queue a
 * NotificationWorker with a one-minute delay, and the worker, run by hand, must post the notice.
 * The notice's tap intent must then make the push screen's presenter show the promotion and
 * activate the user. A tap replayed from recents must instead show the new-activation text and
 * open main. The helper tapped feeds either intent through DeepLinkHandler to
 * PushNotificationPresenter, with a stored active user.
 */
package shared;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.notification.view.PushNotificationActivity;
import com.cydalia.mobiletoken.versioninfo.NotificationWorker;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ActiveUserRepository;
import app.UriUtils;
import o.AnalyticsTracker;
import o.CallLog;
import o.DeepLinkHandler;
import o.LoginService;

/**
 * The app's local notices and the way in from them: the biometric promotion is queued in WorkManager with the
 * push delay, its worker posts it on the promotion channel, and its tap opens the active user's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalNotificationUtilTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void theBiometricPromotionIsPostedAfterTheDelayAndItsTapLeadsToTheUsersSettings() throws Exception {
        // Android creates the manifest's start-up provider, which initialises WorkManager, as the process starts;
        // Robolectric when it is first asked for
        if (!WorkManager.isInitialized()) {
            context.getContentResolver().acquireContentProviderClient("com.cydalia.mobiletoken.androidx-startup").close();
        }
        new LocalNotificationUtil(context).showNotification(context, LocalNotificationUtil.Event.Kind.BIOMETRIC_PROMOTION,
                0, R.string.BIOMETRIC_PROMO_PUSH_MESSAGE_ANDROID);

        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        // The lookup runs on WorkManager's serial task executor, and get() blocks the test until
        // it hands back the spec.
        WorkSpec work = CompletableFuture.supplyAsync(() -> {
            WorkSpecDao queue = workManager.getWorkDatabase().workSpecDao();
            // Takes the first unfinished work id; in this test's fresh database the promotion is
            // expected to be the only entry.
            return queue.getWorkSpec(queue.getAllUnfinishedWork().get(0));
        }, workManager.getWorkTaskExecutor().getSerialTaskExecutor()).get();
        assertEquals(NotificationWorker.class.getName(), work.workerClassName);
        assertEquals(60_000L, work.initialDelay);

        // Granted before the worker runs, since Android 13 and later need POST_NOTIFICATIONS to
        // post a notification.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The worker is built from the queued spec's id and input data and run at once, so it sees
        // the input WorkManager would pass; the other parameters are empty or null.
        ListenableWorker.Result result = new NotificationWorker(context, new WorkerParameters(UUID.fromString(work.id),
                work.input, List.of(), new WorkerParameters.RuntimeExtras(), 0, 0, null, null, null, null, null)).doWork();
        assertEquals(ListenableWorker.Result.success(), result);
        // Read by notification id 2, so a notice posted under another id gives null here and fails
        // the next assertion.
        Notification notice = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(2);
        assertEquals("BiometricPromotionChannel", notice.getChannelId());
        assertEquals(context.getString(R.string.BIOMETRIC_PROMO_PUSH_MESSAGE_ANDROID),
                notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A PendingIntent may hold a stack of intents; the last saved one is the screen that the
        // tap opens.
        Intent[] taps = shadowOf(notice.contentIntent).getSavedIntents();
        Intent tap = taps[taps.length - 1];
        assertEquals(PushNotificationActivity.class.getName(), tap.getComponent().getClassName());

        assertEquals(List.of("showContent " + R.string.ANDR_V14_ACTIVATE_FP_TITLE + " " + R.string.ANDR_V14_ACTIVATE_FP_TITLE
                + " " + R.string.BIOMETRIC_SETUP_DESC_PROMO_ANDROID, "onUserActivated"), tapped(tap));
    }

    @Test
    public void aNoticeReopenedFromRecentsIsNoLongerThePromotionAndLeadsToMain() {
        // Android sets FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY when an activity is started again from
        // recents, so the promotion extra must then be ignored.
        Intent tap = new Intent(context, PushNotificationActivity.class).putExtra("event_type", "biometric-promotion")
                .addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        assertEquals(List.of("showContent " + R.string.NOTIFICATION_NEWACTIVATION_TITLE + " "
                + R.string.NOTIFICATION_NEWACTIVATION_CONTENT_HEADER + " "
                + R.string.NOTIFICATION_NEWACTIVATION_CONTENT_ANDROID, "openMain"), tapped(tap));
    }

    /** The screen's calls when the tap opens it with a user active (the user's own object left out). */
    private List<String> tapped(Intent tap) {
        ActiveUser user = new ActiveUser("token1", "key1", null, "Home", "fi", "FI", null, true, false, true);
        new ActiveUserRepository(context).writeActiveUsers(List.of(user));
        new UserManager(context).setActiveUser(user);
        DeepLinkHandler links = new DeepLinkHandler(new AnalyticsTracker(), new UriUtils(), new LoginService());
        // The handler takes the intent before the presenter exists; the presenter is given the
        // same handler and so sees that tap.
        links.handleIntent(tap);
        CallLog log = new CallLog();
        PushNotificationPresenter presenter = new PushNotificationPresenter(links, new UserManager(context));
        presenter.attachView(log.view(PushNotificationView.class));
        presenter.onViewReady();
        presenter.onButtonClick();
        // onUserActivated carries the user object after its name. Only the name is kept, because
        // the object's text is not compared.
        log.calls.replaceAll(call -> call.startsWith("onUserActivated ") ? "onUserActivated" : call);
        return log.calls;
    }
}
