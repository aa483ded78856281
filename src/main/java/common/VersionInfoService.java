/*
 * Builds a lazy request for the app's version information and wraps the RxJava Single so that
 * callers see only Request and SubscriptionHandle. The user's country code and segment are read
 * when fetchVersionInfo is called, but the API call runs on each subscription, on the I/O
 * scheduler. deliverOn picks the thread the result arrives on, and subscribe starts the call and
 * returns a handle whose cancel disposes it.
 */
package common;

import java.util.Locale;

import javax.inject.Inject;

import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.versioninfo.service.VersionInfoApi;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import shared.UserManager;

/**
 * Fetches the app's version information from the contents service for the active user's country
 * and segment, in the device's language.
 */
public class VersionInfoService {
    private final VersionInfoApi versionInfoApi;
    private final UserManager userManager;

    @Inject
    public VersionInfoService(VersionInfoApi versionInfoApi, UserManager userManager) {
        this.versionInfoApi = versionInfoApi;
        this.userManager = userManager;
    }

    /** The request runs on the I/O scheduler once subscribed. */
    public Request fetchVersionInfo() {
        ActiveUser user = userManager.getActiveUser();
        // With no active user, both country and segment are null and are passed to the API as
        // null.
        String country = user != null ? user.getCountryCode() : null;
        String segment = user != null ? user.getSegment() : null;
        // defer calls the API anew on each subscription and reads the default locale at that
        // moment, not when the request is built.
        return new Request(Single.defer(() -> versionInfoApi.getVersionInfo(country, segment,
                Locale.getDefault().getLanguage())).subscribeOn(Schedulers.io()));
    }

    /** A version info request not yet subscribed. */
    public static final class Request {
        private final Single<VersionInfo> source;

        Request(Single<VersionInfo> source) {
            this.source = source;
        }

        /** The result and the error are delivered on the given scheduler. */
        public Request deliverOn(Scheduler scheduler) {
            return new Request(source.observeOn(scheduler));
        }

        public SubscriptionHandle subscribe(Consumer<VersionInfo> onResult, Consumer<Throwable> onError) {
            Disposable disposable = source.subscribe(onResult, onError);
            return disposable::dispose;
        }
    }
}
