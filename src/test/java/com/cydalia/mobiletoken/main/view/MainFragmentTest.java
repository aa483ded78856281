/*
 * Robolectric test that runs a reduced MainFragment in a plain FragmentActivity and calls openNdm
 * with a package that is not installed. checkActivities(true) makes a start with no matching
 * activity throw, so the test passes only if openNdm catches that case and starts nothing.
 */
package com.cydalia.mobiletoken.main.view;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The main screen's link to the NDM app: on a device that has neither the app nor the Play Store,
 * the screen stays up and starts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainFragmentTest.App.class)
public class MainFragmentTest {
    /** Hilt's fragment base reads its context flag from the application's component. */
    public static class App extends Application implements GeneratedComponentManager<Object> {
        @Override
        public Object generatedComponent() {
            // The intersection cast lets one method reference implement the entry point's single
            // method and the GeneratedComponent marker. It returns an empty set, so no context-fix
            // flag is set.
            return (FragmentGetContextFixEntryPoint & GeneratedComponent) Collections::emptySet;
        }
    }

    /** The main screen without its injection and its view, which this path does not read. */
    public static class Screen extends MainFragment {
        @Override
        protected void injectIfNeeded() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A null view is allowed for a fragment and keeps any layout out of this path.
            return null;
        }
    }

    @Test
    public void openingTheNdmWithoutTheAppAndTheStoreStartsNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Screen main = new Screen();
        host.getSupportFragmentManager().beginTransaction()
                .add(main, "main").setMaxLifecycle(main, Lifecycle.State.CREATED).commitNow();

        main.openNdm("com.example.ndm");

        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
