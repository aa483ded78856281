/*
 * Shows the user list's last row, "Add new user", starting AliasActivity when the one stored user
 * is finished and active. The test stores that user, makes the network look online and grants the
 * phone-state permission. It then hosts the fragment in Host, which stands in for every Hilt piece
 * the fragment's injection goes through. After the row click and an idle main looper, it reads the
 * next started activity from the host.
 */
package com.cydalia.mobiletoken.usermanager.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.alias.AliasActivity;
import com.cydalia.mobiletoken.model.ActiveUser;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.ActiveUserRepository;
import app.AppEnvironment;
import o.AnalyticsTracker;
import o.DeviceInfoProvider;
import o.EnrolmentParams;
import o.TwoChannelEnrolManager;
import shared.DemoModeManager;
import shared.UserManager;

/**
 * The user list in mode "full" with one finished user: no activation is left to finish, so
 * "Add new user" starts a new user's enrolment at the alias screen. The app's component stops at the
 * registry's hidden lookup inside this screen's injection; the host's component sets the fields that
 * this path reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserManagerFragmentTest.App.class)
public class UserManagerFragmentTest {
    /** Hilt's fragment base reads its context flag from the application's component. */
    public static class App extends Application implements GeneratedComponentManager<Object> {
        /**
         * The intersection cast lets one method reference satisfy both interfaces. Java allows
         * this only while the pair has a single abstract method, and here that method is answered
         * by an empty set.
         */
        @Override
        public Object generatedComponent() {
            return (FragmentGetContextFixEntryPoint & GeneratedComponent) Collections::emptySet;
        }
    }

    /**
     * Every Hilt role returns this same activity: component manager, builder entry point, builder
     * and component. So whatever the fragment's injection asks for along the chain, it ends in
     * injectUserManagerFragment below.
     */
    public static class Host extends FragmentActivity implements GeneratedComponentManager<Object>, GeneratedComponent,
            FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
            UserManagerFragment_GeneratedInjector {
        @Override
        public Object generatedComponent() {
            return this;
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return this;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            return this;
        }

        @Override
        public FragmentComponent build() {
            return this;
        }

        @Override
        public void injectUserManagerFragment(UserManagerFragment list) {
            list.demoModeManager = new DemoModeManager(this);
            list.analyticsTracker = new AnalyticsTracker();
            list.platformUtils = new DeviceInfoProvider(this, AppEnvironment.Mode.PRODUCTION);
            list.userManager = new UserManager(this);
            list.toChannelEnrolManager = new TwoChannelEnrolManager(null, null, null, null, null, null,
                    new EnrolmentParams(), null);
            list.notificationService = new Object();
        }
    }

    @Test
    public void addNewUserStartsTheAliasScreenWhenEveryUserIsFinished() {
        Context context = RuntimeEnvironment.getApplication();
        // finished and active: its enrolment state is EMPTY
        ActiveUser anna = new ActiveUser("token-1", "key-1", "Token", "Anna", "fi", "FI", "private", true, false, true);
        // The user is saved and made active before the host and fragment exist, so the fragment
        // reads this state when it is created.
        new ActiveUserRepository(context).saveActiveUsers(List.of(anna));
        new UserManager(context).setActiveUser(anna);
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // The shadow network capabilities are attached to the active network. Anything that checks
        // that network for INTERNET sees the device as online.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // commitNow adds the fragment synchronously, so its list can be found on the next line
        // without idling the looper.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, UserManagerFragment.newInstance("full")).commitNow();

        ListView list = host.findViewById(R.id.multiuser_list);
        // The position is count minus one because the add row is last. The click passes a null
        // view and id 0, and the test relies on the click handler using only the position.
        list.performItemClick(null, list.getCount() - 1, 0); // "Add new user", the last row
        // Runs what the click posted to the main looper, so the started intent is recorded before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedActivity returns the earliest intent not yet taken, and the test checks
        // its component's class name.
        assertEquals(AliasActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
