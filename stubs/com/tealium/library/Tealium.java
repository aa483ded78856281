// Stand-in for the Tealium SDK (not served here): the configuration the project reads; no instance tracks or sends anything.
package com.tealium.library;

import android.app.Application;

import com.tealium.collect.visitor.VisitorProfile;
import com.tealium.internal.Logger;
import com.tealium.internal.data.PublishSettings;

public final class Tealium {
    private Tealium() {
    }

    /** The stand-in keeps no instances, so there is nothing to tear down. */
    public static void destroyInstance(String instanceName) {
    }

    public static final class Config {
        private final Application application;
        private final String accountName;
        private final String profileName;
        private final String defaultTagManagementUrl;
        private final PublishSettings publishSettings = new PublishSettings();
        private final Logger logger;

        public Config(Application application, String accountName, String profileName, String defaultTagManagementUrl) {
            this.application = application;
            this.accountName = accountName;
            this.profileName = profileName;
            this.defaultTagManagementUrl = defaultTagManagementUrl;
            this.logger = new Logger(application);
        }

        public Application getApplication() {
            return application;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getProfileName() {
            return profileName;
        }

        public String getDefaultTagManagementUrl() {
            return defaultTagManagementUrl;
        }

        /**
         * Always null here, since this stub offers no way to set it; the Tealium library's Config
         * returns the publish settings URL override set on it, and null only when none was set.
         */
        public String getOverridePublishSettingsUrl() {
            return null;
        }

        public String getOverrideVisitorServiceDomain() {
            return null;
        }

        public String getOverrideVisitorServiceProfile() {
            return null;
        }

        public PublishSettings getPublishSettings() {
            return publishSettings;
        }

        public VisitorProfile getCachedVisitorProfile() {
            return null;
        }

        public Logger getLogger() {
            return logger;
        }

        public boolean isDeepLinkTrackingEnabled() {
            return false;
        }

        public boolean isQrTraceEnabled() {
            return false;
        }
    }
}
