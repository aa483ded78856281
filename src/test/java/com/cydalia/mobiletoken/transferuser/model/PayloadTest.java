/*
 * Checks that a Payload written to a Parcel and read back through CREATOR keeps its activation
 * code and temporary PIN in the right fields, including when the PIN is null.
 */
package com.cydalia.mobiletoken.transferuser.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The QR scan hands the transfer payload (activation code, temporary PIN) on as a parcel. */
@RunWith(RobolectricTestRunner.class)
public class PayloadTest {

    private static Payload roundTrip(Payload payload) {
        Parcel parcel = Parcel.obtain();
        try {
            payload.writeToParcel(parcel, 0);
            // Writing leaves the position at the end of the data, so it must go back to 0 before
            // CREATOR reads; otherwise the reader would start past the payload.
            parcel.setDataPosition(0);
            return Payload.CREATOR.createFromParcel(parcel);
        } finally {
            // Recycled in finally so the parcel returns to the pool even if reading throws.
            parcel.recycle();
        }
    }

    @Test
    public void keepsActivationCodeAndTemporaryPinApart() {
        Payload back = roundTrip(new Payload("ACT-123", "4711"));
        assertEquals("ACT-123", back.getActionCode());
        assertEquals("4711", back.getTemporary());
    }

    @Test
    public void missingTemporaryPinStaysMissing() {
        // Shows that a null temporary PIN comes back as null and not as an empty string.
        Payload back = roundTrip(new Payload("ACT-123", null));
        assertEquals("ACT-123", back.getActionCode());
        assertNull(back.getTemporary());
    }
}
