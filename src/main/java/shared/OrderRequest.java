/*
 * Holds the ten string fields of one GetOrder_v2 body, all set together in the constructor. Unlike
 * the order assignment and binding bodies, no field has a @SerializedName, so a reflective
 * serialiser writes each one under its Java field name. clear nulls every field, leaving an object
 * with no values once the call is done.
 */
package shared;

/**
 * The body of the verify server's GetOrder_v2 call: the token, how long an order may wait, and
 * the device and app that ask.
 */
public final class OrderRequest {
    private String token;
    private String timeToExpire;
    private String api;
    private String osVersion;
    private String model;
    private String manufacturer;
    private String deviceName;
    private String deviceFingerprint;
    private String appName;
    private String appPackage;

    /**
     * All ten parameters are positional strings of the same type. Swapping two of them, for
     * example model and manufacturer, still compiles and sends each value under the other's name.
     */
    public OrderRequest(String token, String timeToExpire, String api, String osVersion, String model, String manufacturer, String deviceName, String deviceFingerprint, String appName, String appPackage) {
        this.token = token;
        this.timeToExpire = timeToExpire;
        this.api = api;
        this.osVersion = osVersion;
        this.model = model;
        this.manufacturer = manufacturer;
        this.deviceName = deviceName;
        this.deviceFingerprint = deviceFingerprint;
        this.appName = appName;
        this.appPackage = appPackage;
    }

    /** Drops the request's data once the call is done, so that it is not held longer. */
    public void clear() {
        this.token = null;
        this.timeToExpire = null;
        this.api = null;
        this.osVersion = null;
        this.model = null;
        this.manufacturer = null;
        this.deviceName = null;
        this.deviceFingerprint = null;
        this.appName = null;
        this.appPackage = null;
    }
}
