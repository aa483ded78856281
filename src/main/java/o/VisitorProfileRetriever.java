/*
 * Fetches the visitor profile from a visitor service whenever data is dispatched, and posts change
 * notifications when the fetched profile differs from the one held. Both single and bulk
 * dispatches end in onDispatchSend. It lets only one fetch through at a time by flipping
 * fetchInProgress, then schedules GET requests on the TaskScheduler. The response listener clears
 * that flag, records the time of a usable response and parses the JSON. If the profile differs, it
 * hands both profiles to dispatchChanges, which posts one overall event and then one event per
 * changed attribute group. The held profile starts as the config's cached copy.
 */
package o;

import android.net.Uri;
import android.os.SystemClock;

import com.tealium.collect.attribute.AttributeGroup;
import com.tealium.collect.visitor.VisitorProfile;
import com.tealium.internal.Logger;
import com.tealium.internal.NetworkRequestBuilder;
import com.tealium.internal.data.Dispatch;
import com.tealium.internal.listeners.BulkDispatchSendListener;
import com.tealium.internal.listeners.DispatchSendListener;
import com.tealium.library.R;
import com.tealium.library.Tealium;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;

public final class VisitorProfileRetriever implements
        DispatchSendListener, BulkDispatchSendListener
{
    /**
     * Ten seconds in milliseconds. It is compared against SystemClock.uptimeMillis differences and
     * added to the delay of every listened request.
     */
    private static final long MINIMUM_FETCH_INTERVAL = 10 * 1000;
    private static final String DEFAULT_VISITOR_SERVICE_DOMAIN = "visitor-service.tealiumiq.com";
    private final TaskScheduler scheduler;
    private VisitorProfile visitorProfile;
    /**
     * Uptime of the last response longer than two characters. It is 0 until then, so the first
     * dispatch sees the whole uptime as elapsed.
     */
    private final AtomicLong lastFetchTime;
    /**
     * True from the moment a dispatch claims a fetch until the response listener or the error
     * callback clears it. While it is true, further dispatches do nothing.
     */
    private final AtomicBoolean fetchInProgress;
    private final Logger logger;
    private final NetworkRequestBuilder.HttpResponseListener httpResponseListener;
    private final String visitorServiceUrl;

    public VisitorProfileRetriever(Tealium.Config config, TaskScheduler scheduler, String visitorId)
    {
        this.scheduler = scheduler;
        this.lastFetchTime = new AtomicLong(0);
        this.fetchInProgress = new AtomicBoolean(false);
        this.logger = config.getLogger();
        this.httpResponseListener = createHttpResponseListener();
        this.visitorProfile = config.getCachedVisitorProfile();

        String authority = config.getOverrideVisitorServiceDomain() == null ? DEFAULT_VISITOR_SERVICE_DOMAIN : config.getOverrideVisitorServiceDomain();
        String profile = config.getOverrideVisitorServiceProfile() == null ? config.getProfileName() : config.getOverrideVisitorServiceProfile();

        // The authority is the chosen domain, followed by account name, profile and visitor id as
        // three path segments, each encoded by Uri.Builder.
        this.visitorServiceUrl = new Uri.Builder()
                .scheme("https")
                .authority(authority)
                .appendPath(config.getAccountName())
                .appendPath(profile)
                .appendPath(visitorId)
                .build()
                .toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBulkDispatchSend(List<Dispatch> dispatches)
    {
        // Only the first element is passed on because onDispatchSend ignores its argument. An
        // empty list makes get(0) throw IndexOutOfBoundsException.
        onDispatchSend(dispatches.get(0));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDispatchSend(Dispatch dispatch)
    {
        // compareAndSet lets exactly one caller through while no fetch is open, so concurrent
        // dispatches cannot start a second one.
        if (fetchInProgress.compareAndSet(false, true))
        {
            long now = SystemClock.uptimeMillis();
            // This is the time elapsed since the last recorded response, not a remaining wait.
            long delay = now - lastFetchTime.get();

            // Example: a last response at 20,000 ms and now at 45,000 ms gives 25,000, which is
            // above 10,000. The delay becomes 0, a request without a listener is posted at once,
            // and the listened one below goes out after 10,000 ms.
            if (delay > MINIMUM_FETCH_INTERVAL)
            {
                delay = 0;

                Runnable command = NetworkRequestBuilder.createGetRequest(visitorServiceUrl).createRunnable();
                scheduler.postDelayed(command, delay);
            }

            // This request is always posted; with 4,000 ms elapsed the delay is 4,000 + 10,000 =
            // 14,000 ms. Only this request carries the listener, so only it clears fetchInProgress
            // and updates the profile.
            Runnable command = NetworkRequestBuilder.createGetRequest(visitorServiceUrl)
                    .setListener(httpResponseListener)
                    .createRunnable();
            scheduler.postDelayed(command, delay + MINIMUM_FETCH_INTERVAL);

            if (this.logger.isLoggable())
            {
                this.logger.log(R.string.visitor_profile_retriever_fetching, visitorServiceUrl);
            }
        }
    }

    /**
     * Creates the Http Response listener and handles changes to the VisitorProfile
     */
    private NetworkRequestBuilder.HttpResponseListener createHttpResponseListener()
    {
        return new NetworkRequestBuilder.HttpResponseListener()
        {
            @Override
            public void onHttpResponse(String url, String message, int statusCode, Map<String, List<String>> headers, byte[] data)
            {
                // A missing body is treated as empty
                String encoding = "UTF-8";
                String result;
                if (data == null)
                {
                    result = "";
                }
                else
                {
                    try
                    {
                        // Java requires every platform to support UTF-8, so the catch only
                        // rethrows as an unchecked exception.
                        result = new String(data, encoding);
                    }
                    catch (UnsupportedEncodingException e)
                    {
                        throw new RuntimeException(e);
                    }
                }
                VisitorProfile visitorProfileToCheck = null;

                // handle fetch state
                fetchInProgress.set(false);

                // Bodies of two characters or fewer, such as "{}" or an empty body, are logged as
                // bad and end here. The fetch flag is already cleared, but lastFetchTime is left
                // unchanged.
                if (result.length() <= 2)
                {
                    logger.error(R.string.profile_retriever_error_bad_profile, null, result);
                    return;
                }

                // All success from here on.
                lastFetchTime.set(SystemClock.uptimeMillis());
                // A parse failure is logged and leaves visitorProfileToCheck null, so nothing is
                // dispatched, even though lastFetchTime has already been updated.
                try
                {
                    // Parse JSON response to Visitor Profile.
                    visitorProfileToCheck = VisitorProfile.fromJSON(result);
                }
                catch (JSONException jse)
                {
                    logger.error(jse);
                }

                // Dispatch changes if the profile has changed.
                if ((visitorProfile == null || !visitorProfile.equals(visitorProfileToCheck)) && visitorProfileToCheck != null)
                {
                    // The held profile is replaced only after dispatchChanges has posted events
                    // comparing the old value with the new one.
                    dispatchChanges(visitorProfile, visitorProfileToCheck);
                    visitorProfile = visitorProfileToCheck;
                }
            }

            @Override
            public void onHttpError(String url, Throwable error)
            {
                // A network error leaves lastFetchTime unchanged, so the next dispatch measures
                // from the previous usable response.
                logger.error(R.string.profile_retriever_error_http, error, url);
                fetchInProgress.set(false);
            }
        };
    }

    /**
     * Dispatch Visitor Profile notifications according to changes that have occurred between
     * the visitor profile last cached and a newly fetched one.
     *
     * @param currentProfile   the most recently fetched {@link VisitorProfile}, may be null
     * @param newProfile the latest {@link VisitorProfile} fetched from the service, may be null
     */
    private void dispatchChanges(VisitorProfile currentProfile, VisitorProfile newProfile)
    {
        // Either side may be null. A null side contributes null attribute groups, so a first
        // profile compares every group against null.
        boolean isProfileNull = currentProfile == null;
        boolean isNewProfileNull = newProfile == null;

        // if both profiles are null, no point proceeding.
        if (isProfileNull && isNewProfileNull)
        {
            return;
        }

        // if the visitor profile hasn't changed, nothing to dispatch.
        if (!isProfileNull && currentProfile.equals(newProfile))
        {
            return;
        }

        // Dispatch the VisitorProfileChanged notification.
        scheduler.post(new ProfileChangedEvent(currentProfile, newProfile));

        // Dispatch the individual Attribute notifications.
        AttributeGroup oldAudiences = isProfileNull ? null : currentProfile.getAudiences();
        AttributeGroup newAudiences = isNewProfileNull ? null : newProfile.getAudiences();
        // Group changes are posted after the ProfileChangedEvent, in the order audiences, badges,
        // dates, flags, metrics, properties.
        dispatchChange(new AudiencesChange(oldAudiences, newAudiences));

        AttributeGroup oldBadges = isProfileNull ? null : currentProfile.getBadges();
        AttributeGroup newBadges = isNewProfileNull ? null : newProfile.getBadges();
        dispatchChange(new BadgesChange(oldBadges, newBadges));

        AttributeGroup oldDates = isProfileNull ? null : currentProfile.getDates();
        AttributeGroup newDates = isNewProfileNull ? null : newProfile.getDates();
        dispatchChange(new DatesChange(oldDates, newDates));

        AttributeGroup oldFlags = isProfileNull ? null : currentProfile.getFlags();
        AttributeGroup newFlags = isNewProfileNull ? null : newProfile.getFlags();
        dispatchChange(new FlagsChange(oldFlags, newFlags));

        AttributeGroup oldMetrics = isProfileNull ? null : currentProfile.getMetrics();
        AttributeGroup newMetrics = isNewProfileNull ? null : newProfile.getMetrics();
        dispatchChange(new MetricsChange(oldMetrics, newMetrics));

        AttributeGroup oldProperties = isProfileNull ? null : currentProfile.getProperties();
        AttributeGroup newProperties = isNewProfileNull ? null : newProfile.getProperties();
        dispatchChange(new PropertiesChange(oldProperties, newProperties));
    }

    /**
     * Dispatches an Attribute notifications if changes have occurred for that attribute only.
     * @param changeInvoker the change notification to post when it has changes
     * @param <K> generic type of the attribute
     * @param <V> generic type of the attribute change
     */
    private <K, V> void dispatchChange(ChangeInvoker<K, V> changeInvoker)
    {
        // Unlike ProfileChangedEvent, which is posted unconditionally, each group's change object
        // is posted only when its own hasChanges returns true.
        if (changeInvoker.hasChanges())
        {
            scheduler.post(changeInvoker);
        }
    }
}
