/*
 * Robolectric test of ServiceError's two paths: Gson parsing of an error body, and writing to and
 * rebuilding from a Parcel. Both tests parse the same body, so the parcel test starts from the
 * parsed fields plus a status set by hand.
 */
package com.cydalia.mobiletoken.inapp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The in-app enrolment reads the server's error body into ServiceError and hands it on as a parcel. */
@RunWith(RobolectricTestRunner.class)
public class ServiceErrorTest {

    /**
     * httpStatusCode 999 in the body lets the parse test show that this key is not taken from
     * JSON, which leaves it at 0.
     */
    private static final String BODY = "{\"error\":\"invalid_grant\",\"error_description\":\"locked\","
            + "\"retries_left\":2,\"signing_order_id\":\"so-1\",\"second_channel_uris\":[\"sms\",\"email\"],"
            + "\"details\":[{\"param\":\"pin\",\"reason\":\"wrong\"}],\"httpStatusCode\":999}";

    @Test
    public void readsTheErrorBodyButNotTheStatusFromJson() {
        ServiceError error = new Gson().fromJson(BODY, ServiceError.class);
        assertEquals("invalid_grant", error.getError());
        assertEquals(2, error.getRetriesLeft());
        assertEquals(Arrays.asList("sms", "email"), error.getSecondChannelUris());
        assertEquals(0, error.getHttpStatusCode());
    }

    @Test
    public void parcelKeepsStatusOrderAndChannelsButNotRetries() {
        ServiceError error = new Gson().fromJson(BODY, ServiceError.class);
        error.setHttpStatusCode(403);
        Parcel parcel = Parcel.obtain();
        error.writeToParcel(parcel, 0);
        // Reading needs the position rewound to 0, because writing leaves it at the end of the
        // data.
        parcel.setDataPosition(0);
        ServiceError back = ServiceError.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(403, back.getHttpStatusCode());
        assertEquals("so-1", back.getSigningOrderId());
        assertEquals(Arrays.asList("sms", "email"), back.getSecondChannelUris());
        // retriesLeft was 2 before writing and comes back as 0, so the parcel does not carry it.
        assertEquals(0, back.getRetriesLeft());
        assertNull(back.getReferenceId());
        assertEquals("ServiceError: httpStatusCode=403, error=invalid_grant, description=locked, details= "
                + "ServiceErrorDetails: param=pin, reason=wrong, moreinfo=null", back.toString());
    }
}
