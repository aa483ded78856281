/*
 * Requests a device auth token over HTTP and turns the reply into a DeviceAuthToken. fetchToken
 * reads the clock and builds a channel-authorized GET to the device URL's api/auth/device path. It
 * hands the request to the session together with parseToken, which the session calls with the
 * status, headers and body. The token's expiry is the clock reading plus the body's expires_in
 * value. The masked constructor fills in a default session and clock before delegating to the main
 * constructor.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonValue;

import java.util.Map;

public final class AuthTokenRequest {
    private final RuntimeSettings airship;
    private final SuspendingSession executor;
    private final TimeSource clock;

    public AuthTokenRequest(RuntimeSettings airship, SuspendingSession executor, TimeSource clock) {
        Intrinsics.checkNotNullParameter(airship, "");
        Intrinsics.checkNotNullParameter(executor, "");
        Intrinsics.checkNotNullParameter(clock, "");
        this.airship = airship;
        this.executor = executor;
        this.clock = clock;
    }

    // bit 2 of the mask selects the default session, bit 4 the default clock
    public AuthTokenRequest(RuntimeSettings airship, SuspendingSession executor, TimeSource clock, int mask, DefaultConstructorMarker marker) {
        // A set mask bit discards the passed argument. For example, mask 6 replaces both the
        // session and the clock, while mask 2 keeps the given clock and wraps the settings'
        // request session.
        this(airship,
                (mask & 2) != 0 ? SessionAdapters.wrap(airship.getRequestSession()) : executor,
                (mask & 4) != 0 ? defaultClock() : clock);
    }

    private static TimeSource defaultClock() {
        TimeSource clock = TimeSource.DEFAULT;
        Intrinsics.checkNotNullExpressionValue(clock, "");
        return clock;
    }

    public final Object fetchToken(String s, SuspendContinuation<? super HttpResult<DeviceAuthToken>> continuation) {
        Uri uri = this.airship.getDeviceUrl().appendEncodedPath("api/auth/device").build();
        // The time is read before the request is sent, so the expiry counts from request start and
        // not from when the response arrives.
        long l = this.clock.currentTimeMillis();
        // 56 marks the remaining constructor arguments as defaults
        HttpRequest request = new HttpRequest(uri, "GET", new RequestAuthorization.ChannelAuth(s), null, null, false, 56, null);
        return this.executor.execute(request, (status, map, str) -> {
            return parseToken(s, l, status, map, str);
        }, continuation);
    }

    private static final DeviceAuthToken parseToken(String channelId, long l, int i, Map map, String body) throws JsonException {
        Intrinsics.checkNotNullParameter(channelId, "");
        Intrinsics.checkNotNullParameter(map, "");
        // A status that fails the success check gives a null token instead of an exception, and
        // the body is not parsed.
        if (!HttpStatus.isSuccessful(i)) {
            return null;
        }
        JsonObjectMap json = JsonValue.parseString(body).optMap();
            String token = json.opt("token").requireString();
            Intrinsics.checkNotNullExpressionValue(token, "");
            // A missing expires_in adds 0, so the expiry equals the start time. For example, a
            // start time of 1000000 plus expires_in 3600 gives 1003600.
            return new DeviceAuthToken(channelId, token, l + json.opt("expires_in").getLong(0L));
    }
}
