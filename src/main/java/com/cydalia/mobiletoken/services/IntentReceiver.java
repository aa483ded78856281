/*
 * Reacts to push events as a subclass of the Urban Airship BaseIntentReceiver. The no-argument
 * callback picks the user to act for: the active user by name, or else the first stored user. Once
 * enrolment is complete, it passes that user's token key to a manager object, then calls a
 * no-argument method on a second lookup of the manager. Every class and method on that path is
 * reached by name through ReflectionHelper. Four of the five message callbacks call ˋ() on the
 * message, and one of them also restarts the app at SplashScreen.
 */
package com.cydalia.mobiletoken.services;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.IntentCompat;

import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.view.SplashScreen;
import com.urbanairship.push.BaseIntentReceiver;

import java.util.List;

import o.AppSettings;
import com.urbanairship.push.PushMessage;
import o.ReflectionHelper;

public class IntentReceiver extends BaseIntentReceiver {
    /**
     * Each reflective call catches the wrapper exception and rethrows its getCause(), which is the
     * exception the invoked method threw. The outer catch then passes it through sneakyThrow,
     * because this override declares no checked exceptions.
     */
    @Override
    protected final void ˊ() {
        try {
            ActiveUser user;
            String userId = AppSettings.getActiveUserName();

            Object userStore;
            try {
                userStore = ReflectionHelper.findClass("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
            } catch (Throwable e) {
                throw e.getCause();
            }
            try {
                Object[] args = {userId};
                user = (ActiveUser) ReflectionHelper.findClass("o.\u1551").getMethod("\u141d", String.class).invoke(userStore, args);
            } catch (Throwable e) {
                throw e.getCause();
            }
            if (user == null) {
                // active user not found, fall back to the first stored user
                Object storeForCheck;
                try {
                    storeForCheck = ReflectionHelper.findClass("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                Object activations;
                try {
                    activations = ReflectionHelper.findClass("o.\u1551").getMethod("\u1fbe", null).invoke(storeForCheck, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                // Both a null result and an empty list are guarded before get(0).
                if (activations != null && !((List<?>) activations).isEmpty()) {
                    Object storeForList;
                    try {
                        storeForList = ReflectionHelper.findClass("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
                    } catch (Throwable e) {
                        throw e.getCause();
                    }
                    List<ActiveUser> users;
                    try {
                        // Fetches the list again from a fresh store lookup; the earlier result is
                        // used only for the null and empty checks.
                        users = (List<ActiveUser>) ReflectionHelper.findClass("o.\u1551").getMethod("\u1fbe", null).invoke(storeForList, null);
                    } catch (Throwable e) {
                        throw e.getCause();
                    }
                    // The first stored user is used, and its token name is saved in AppSettings.
                    // If the list was null or empty, user stays null and the enrolment block below
                    // is skipped.
                    user = users.get(0);
                    AppSettings.setTokenName(user.getTokenName());
                }
            }

            // Both a resolved user and completed enrolment are required. The token key goes to the
            // manager first, and only after that is the no-argument method called on the manager
            // from a second static lookup.
            if (user != null && AppSettings.isEnrolmentComplete()) {
                Object manager;
                try {
                    manager = ReflectionHelper.findClass("o.\u1505").getMethod("\u02bb", null).invoke(null, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                String tokenKey = user.getTokenKey();
                try {
                    Object[] args = {tokenKey};
                    ReflectionHelper.findClass("o.\u1505").getMethod("\u02cb", String.class).invoke(manager, args);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                Object managerForResume;
                try {
                    managerForResume = ReflectionHelper.findClass("o.\u1505").getMethod("\u02bb", null).invoke(null, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                try {
                    ReflectionHelper.findClass("o.\u1505").getMethod("\u02ca", null).invoke(managerForResume, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected final void ˊ(PushMessage message) {
        message.ˋ();
    }

    @Override
    protected final void ˋ(PushMessage message) {
        new StringBuilder("Received background push message: ").append(message);
    }

    /**
     * makeRestartActivityTask builds an intent that opens SplashScreen as the root of a fresh task
     * and clears any existing one; the method then returns true.
     */
    @Override
    protected final boolean ˊ(Context context, PushMessage message) {
        message.ˋ();
        Intent l = new Intent(context, SplashScreen.class);
        context.startActivity(IntentCompat.makeRestartActivityTask(l.getComponent()));
        return true;
    }

    @Override
    protected final boolean ˎ(PushMessage message) {
        message.ˋ();
        return false;
    }

    @Override
    protected final void ˏ(PushMessage message) {
        message.ˋ();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the Throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), which ends their
        // code path for the compiler.
        throw (T) thrown;
    }
}
