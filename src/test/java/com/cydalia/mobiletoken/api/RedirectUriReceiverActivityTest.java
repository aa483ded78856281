/*
 * Robolectric test that starts RedirectUriReceiverActivity with a view intent carrying a redirect
 * URI, then inspects the next activity it started. It checks the target class name and that the
 * URI, including its code and state query, arrives unchanged.
 */
package com.cydalia.mobiletoken.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.cydalia.mobiletoken.api.customtabs.CustomTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The bank's redirect with its state goes back to the waiting tab activity as the data of a view
 * intent, which its onNewIntent reads as the redirect.
 */
@RunWith(RobolectricTestRunner.class)
public class RedirectUriReceiverActivityTest {
    @Test
    public void aBankRedirectWithItsStateReachesTheWaitingTabAsData() {
        Uri redirect = Uri.parse("https://www.bank.example/codes/token-auth/?code=c1&state=s1");
        RedirectUriReceiverActivity receiver = Robolectric.buildActivity(RedirectUriReceiverActivity.class,
                new Intent(Intent.ACTION_VIEW, redirect)).create().get();
        // Returns null when nothing was started, so a missing forward fails at getComponent rather
        // than at an assertion.
        Intent next = shadowOf(receiver).getNextStartedActivity();
        assertEquals(CustomTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(redirect, next.getData());
    }
}
