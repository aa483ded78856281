/*
 * Gson maps the JSON key "service_name" onto the serviceName field.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class ServiceInfo {
    @SerializedName("service_name")
    private String serviceName;
}
