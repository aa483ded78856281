package o

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.configUpdates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * Reads values from [FirebaseRemoteConfig].
 *
 * ### Fetching config values
 * The default value of every parameter is set first,
 * then the remote values are fetched and activated.
 *
 * There is support for observing a config value: the flow emits the current value,
 * then again each time a remote update changes the parameter.
 */
public open class FirebaseRemoteConfigSource(private val environment: ConfigEnvironment) : RemoteConfigSource() {

    /**
     * Set up once at construction; getters read defaults or stale values until the asynchronous
     * fetch activates.
     */
    internal val remoteConfig: FirebaseRemoteConfig = fetchRemoteConfig()

    public val parameters: List<ConfigParameter>
        get() = ConfigParameter.all()

    private fun fetchRemoteConfig(): FirebaseRemoteConfig {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        fun setFirebaseDefaults(task: Task<Void>) {
            val defaultValues: HashMap<String, Any> = hashMapOf<String, Any>().apply {
                parameters.forEach { parameter ->
                    put(parameter.key, parameter.defaultValue)
                }
            }
            firebaseRemoteConfig.setDefaultsAsync(defaultValues)
                .addOnCompleteListener { firebaseRemoteConfig.fetchAndActivate() }
        }

        // The test environment can refetch after 5 seconds; other environments reuse fetched
        // values for 12 hours (43200 seconds).
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(if (environment == ConfigEnvironment.TEST) 5 else 3600 * 12L)
            .build()

        // Settings, then defaults, then fetch are chained by completion listeners, so the fetch
        // runs under the new interval and defaults exist before remote values activate.
        firebaseRemoteConfig.setConfigSettingsAsync(settings)
            .addOnCompleteListener(::setFirebaseDefaults)
        return firebaseRemoteConfig
    }

    override fun getString(parameter: ConfigParameter): String = remoteConfig.getString(parameter.key)
    override fun getBoolean(parameter: ConfigParameter): Boolean = remoteConfig.getBoolean(parameter.key)
    override fun getLong(parameter: ConfigParameter): Long = remoteConfig.getLong(parameter.key)

    /**
     * The type of the default value decides the reading: non-empty text, true, or a positive
     * number counts as enabled; other default types are never enabled.
     */
    override fun isEnabled(parameter: ConfigParameter): Boolean {
        val value = remoteConfig.getValue(parameter.key)
        return try {
            when (parameter.defaultValue) {
                is String -> value.asString().isNotEmpty()
                is Boolean -> value.asBoolean()
                is Long -> value.asLong() > 0
                is Double -> value.asDouble() > 0.0
                else -> false
            }
        } catch (invalidParameter: IllegalArgumentException) {
            // parameter is not set to preferred type
            false
        }
    }

    /**
     * The current value is emitted before any update arrives, so collectors always get an initial
     * value.
     */
    override fun observe(parameter: ConfigParameter): Flow<String> {
        val configUpdates = remoteConfig.configUpdates
        return flow {
            configUpdates.collect(ConfigUpdateCollector(this, parameter, this@FirebaseRemoteConfigSource))
        }.onStart {
            emit(getString(parameter))
        }.catch {
            // update errors end the flow without rethrowing
        }
    }

    public companion object
}
