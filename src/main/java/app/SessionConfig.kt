/*
 * Keeps one process-wide session configuration. The companion holds a single instance that starts
 * as an all-empty default and is replaced wholesale by update. Tokens pass from validate through
 * acceptToken into parseExpiry, and only a token with a readable expiry that also passes isValid
 * is stored. loadAsset opens a named asset through a cached reflective method and feeds the stream
 * to ConfigLoader.instance.
 */
package app

import android.content.Context
import android.content.res.AssetManager
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.view.ViewConfiguration
import o.setSoftInputMode
import org.json.JSONException
import org.json.JSONObject
import java.io.InputStream
import java.lang.reflect.Method
import java.util.Date
import o.ReflectionHelper

/**
 * The constructor is private, so instances come only from createDefault and update.
 */
internal class SessionConfig private constructor(val apiKey: String, val baseUrl: String, jsVersion: String?, versionName: String, issuer: String?, scope: String?, id: String?, pwaVersionName: String?, uploadStatsUrl: String?, webAppPackageName: String?) {
    var jsVersion: String? = jsVersion
    val metadata: AppMetadata = AppMetadata(versionName, issuer, scope, pwaVersionName, id, uploadStatsUrl, webAppPackageName)
    val sessionData: SessionData = SessionData()
    /**
     * Null until acceptToken stores a token; a fresh instance from update starts with it null
     * again.
     */
    var accessToken: AccessToken? = null
        private set

    /**
     * Any failure is printed and reported as false, including a Base64 error that parseExpiry does
     * not catch itself.
     */
    internal fun acceptToken(token: String): Boolean {
        try {
            val expiry = SessionConfig.parseExpiry(token)
            if (expiry != null) {
                val potential = AccessToken(token, expiry)
                if (potential.isValid()) {
                    instance.accessToken = potential
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    companion object {

        /**
         * Set eagerly to the empty default, so current has an instance even before update is
         * called.
         */
        private var instance = createDefault()

        /**
         * Synchronized on the companion, but reads through current are not.
         */
        @Synchronized
        fun update(apiKey: String, baseUrl: String, jsVersion: String?, versionName: String, issuer: String?, scope: String?, id: String?, pwaVersionName: String?, uploadStatsUrl: String?, webAppPackageName: String?) {
            instance = SessionConfig(apiKey, baseUrl, jsVersion, versionName, issuer, scope, id, pwaVersionName, uploadStatsUrl, webAppPackageName)
        }

        private fun createDefault(): SessionConfig {
            return SessionConfig(
                    "",
                    "",
                    "",
                    "",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null)
        }

        /**
         * A null path is ignored, and failures are printed rather than thrown, so callers cannot
         * tell whether loading happened.
         */
        fun loadAsset(path: String?, activity: Context) {
            if (path != null) {
                try {
                    val assets = activity.assets
                    val stream: InputStream
                    try {
                        // The asset is opened through a reflectively resolved method that is cached after the first lookup.
                        var openMethod = ReflectionHelper.methodCache[-1910049466]
                        // The method is resolved only on a cache miss, and later calls reuse the
                        // stored Method.
                        if (openMethod == null) {
                            openMethod = (ReflectionHelper.resolveClass(26 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    TextUtils.indexOf("", '0', 0) + 1,
                                    (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()) as Class<*>)
                                    .getMethod("eU_", AssetManager::class.java, String::class.java)
                            ReflectionHelper.methodCache[-1910049466] = openMethod
                        }
                        // The receiver is null, so eU_ must be a static method taking the
                        // AssetManager and the path.
                        stream = (openMethod as Method).invoke(null, assets, path) as InputStream
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions raised inside the target, so the cause is
                        // rethrown and the outer catch sees the original exception.
                        throw e.cause ?: e
                    }
                    ConfigLoader.instance.load(stream)
                    stream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        val current: SessionConfig
            get() = instance

        /**
         * Works on whichever instance is current when it is called.
         */
        fun validate(token: String): Boolean {
            return instance.acceptToken(token)
        }

        /**
         * Extracts the expiry date from the given JWT token in string encoding. If the token has
         * fewer than three parts, its payload is not valid JSON or the expiry is not present,
         * this function returns null.
         */
        private fun parseExpiry(token: String): Date? {
            // For example, "h.p.s" splits into three parts and continues, while "h.p" gives two
            // and returns null.
            val parts = token.split(".").toTypedArray()
            if (parts.size < 3) {
                return null
            }
            //JWT: xxxxx.yyyyy.zzzzzz where the yyyyy contains the payload.
            val bytes = Base64.decode(parts[1], 10)
            try {
                val payload = String(bytes, setSoftInputMode.onPostMessage)
                val json = JSONObject(payload)
                // Also true when the key is present with a JSON null value.
                if (json.isNull("exp")) {
                    return null
                }
                //exp is in seconds, we need milliseconds.
                val expiryMillis = json.getLong("exp") * 1000
                return Date(expiryMillis)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Reached only after a JSONException.
            return null
        }
    }
}
