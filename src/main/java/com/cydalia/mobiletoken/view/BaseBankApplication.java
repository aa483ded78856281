/*
 * Application base that holds a static reference to the running instance, one lazily built shared
 * ComponentManager and the activity last registered. getComponentManager builds the manager
 * through the static instance, so it needs onCreate to have run first. Subclasses supply the
 * manager through createComponentManager.
 */
package com.cydalia.mobiletoken.view;

import android.app.Application;

import o.NetworkChecker;
import shared.ComponentManager;

/**
 * BaseBankApplication extends Application to provide a way for components to access the MTA Activity.
 */
public abstract class BaseBankApplication extends Application {

    public static int activityCount = 0;

    public static BaseBankApplication instance;

    private static ComponentManager componentManager;

    /**
     * Stays null until setCurrentActivity is called, and onCreate resets it to null.
     */
    private MTABaseActivity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        currentActivity = null;
        instance = this;
    }

    protected abstract ComponentManager createComponentManager();

    public static ComponentManager getComponentManager() {
        synchronized (BaseBankApplication.class) {
            if (componentManager == null) {
                // Built once under the class lock; if onCreate has not yet set instance, this line
                // throws NullPointerException.
                componentManager = BaseBankApplication.instance.createComponentManager();
            }
            return componentManager;
        }
    }

    public void setCurrentActivity(MTABaseActivity currentActivity) {
        this.currentActivity = currentActivity;
    }

    /** Whether the device is online now. */
    public NetworkChecker getNetworkState() {
        // Creates a new NetworkChecker on every call, and nothing is cached.
        return NetworkChecker.create(this);
    }

    public MTABaseActivity getCurrentActivity() {
        return currentActivity;
    }
}
