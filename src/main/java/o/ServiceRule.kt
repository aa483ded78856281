package o

import com.google.gson.annotations.SerializedName

/**
 * The accessibility rule's JSON: the service id prefixes to look for among the installed
 * services, and the installers whose services are allowed.
 */
class ServiceRule(
    @SerializedName("services")
    private val services: List<String>? = null,
    @SerializedName("allowedInstallers")
    private val allowedInstallers: List<String>? = null
) {
    /** Throws when a list is missing, so that the caller falls back to DEFAULT. */
    fun validate() {
        requireNotNull(services)
        requireNotNull(allowedInstallers)
    }

    fun serviceName(): List<String> = services.orEmpty()

    fun flags(): List<String> = allowedInstallers.orEmpty()

    companion object {
        /** Matches nothing: with no prefixes and no allowed installers no service is reported. */
        @JvmField
        val DEFAULT = ServiceRule(emptyList(), emptyList())
    }
}
