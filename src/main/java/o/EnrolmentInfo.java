/*
 * Carries the three identifiers from a redeemed activation code as read-only strings fixed at
 * construction.
 */
package o;

/**
 * What the server answers when an activation code is redeemed: the user the token is enrolled
 * for, the device id it is bound to and the registration id of the enrolment.
 */
public class EnrolmentInfo {

    /**
     * Nothing here checks for null or empty values; the getters return exactly what the
     * constructor received.
     */
    private final String userId;
    private final String deviceId;
    private final String registrationId;

    public EnrolmentInfo(String userId, String deviceId, String registrationId) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.registrationId = registrationId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getRegistrationId() {
        return registrationId;
    }
}
