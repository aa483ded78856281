/*
 * Builds the real DaggerAppComponent on the Robolectric application and walks Hilt's chain by
 * hand: retained component with a SavedStateHandleHolder, then the activity component, then its
 * generated injector. The test checks that the injector fills VerifyCydaliaActivity's fields. It
 * then checks that verify with a PIN fails with a fixed IllegalStateException and still clears the
 * caller's digit array.
 */
package com.cydalia.mobiletoken.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import internal.DaggerAppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.VerifyCydaliaActivity_GeneratedInjector;
import shared.PinCode;

/**
 * The call check's code entry: the activity component injects it, and the PIN that the user
 * enters goes to the SDK's PIN session, which the hidden-name runtime holds, so the check stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyCydaliaTest {

    @Test
    public void theComponentInjectsTheCodeEntryWhosePinGoesToTheSdksHiddenSession() throws Exception {
        // Hilt's retained-component manager hands the holder in; the test makes one as it does
        java.lang.reflect.Constructor<SavedStateHandleHolder> holder = SavedStateHandleHolder.class
                .getDeclaredConstructor(androidx.lifecycle.viewmodel.CreationExtras.class);
        holder.setAccessible(true);
        DaggerAppComponent component = DaggerAppComponent.builder()
                .applicationContextModule(new ApplicationContextModule(RuntimeEnvironment.getApplication())).build();
        VerifyCydaliaActivity entry = new VerifyCydaliaActivity();
        ((VerifyCydaliaActivity_GeneratedInjector) ((ActivityComponentBuilderEntryPoint) component.retainedComponentBuilder()
                .savedStateHandleHolder(holder.newInstance((Object) null)).build())
                .activityComponentBuilder().activity(entry).build()).inject(entry);
        assertNotNull(entry.secureFactory);
        assertNotNull(entry.analyticsTracker);

        // The test keeps its own reference to the array so it can check it after verify returns or
        // throws.
        char[] digits = "1357".toCharArray();
        try {
            // fail runs only if verify returns normally; the expected path leaves through the
            // catch.
            entry.verify(new PinCode(digits));
            fail("the PIN session's class stands under a hidden name");
        } catch (IllegalStateException e) {
            assertEquals("ReflectionCache.loadClass: the hidden name is not held by the project", e.getMessage());
        }
        // All four digits become NUL characters even though verify threw, so the PIN does not stay
        // in the caller's array.
        assertEquals("\0\0\0\0", new String(digits));
    }
}
