/*
 * Exchanges an activation code for app credentials. provision asks a password-manager proxy for a
 * secret factory and turns the code into a secret. It then has the proxy build a credentials
 * request for the GetAppCredentials endpoint, adds key material from the same proxy, and passes
 * everything with the caller's callback to ProvisioningApi. The proxy methods are found by
 * reflection and kept in ReflectionCache.methods under fixed integer keys. Known failures become
 * ProvisioningException with a string code; anything else propagates unchanged.
 */
package o;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.IdpException;
import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;
import com.cydalia.mobiletoken.enroll.model.ProvisioningException;

import java.io.IOException;
import java.lang.reflect.Method;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.net.ssl.SSLHandshakeException;
import util.auth.cipher.reflect.ReflectionCache;
import app.ApiEndpoint;

@Singleton
public class ProvisioningService
{
    private static final String TAG;
    private final ProvisioningApi api;
    /**
     * Built once in the constructor by appending GetAppCredentials directly to the ProvisionEps
     * URL, with no separator added.
     */
    final String getAppCredentialsEndpoint;
    /**
     * Receiver of every reflective call in this class; none of its methods are called through a
     * static type.
     */
    private final Object mPasswordManagerProxy;
    
    static {
        TAG = "ProvisioningService";
    }
    
    @Inject
    public ProvisioningService(final Object mPasswordManagerProxy, final ProvisioningApi api, final ServiceEnvironment endpointProvider) {
        this.mPasswordManagerProxy = mPasswordManagerProxy;
        this.api = api;
        this.getAppCredentialsEndpoint = endpointProvider.getUrl(ApiEndpoint.ProvisionEps) + "GetAppCredentials";
    }
    
    // Methods of the password manager proxy are resolved reflectively and cached by key.
    private ProvisioningKeyConfig getSpeed() {
        try {
            final Object proxy = this.mPasswordManagerProxy;
            byte[] keyBytes;
            try {
                // The lookup and the put below run only when the cache has no entry for this key;
                // later calls reuse the cached Method.
                Object method = ReflectionCache.methods.get(-1537739467);
                if (method == null) {
                    method = ((Class)ReflectionCache.loadClass(View.resolveSize(0, 0) + 16, (char)Gravity.getAbsoluteGravity(0, 0), 31 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("onActivityResized", null);
                    ReflectionCache.methods.put(-1537739467, method);
                }
                keyBytes = (byte[])((Method)method).invoke(proxy, null);
            }
            catch (Throwable ex) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so
                // rethrowing the cause gives callers the original exception type. A failure with
                // no cause, such as a missing method, is rethrown as is.
                final Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            // Wraps the returned bytes as key material with only the PRIMARY usage, in a config
            // whose flag is true.
            return new ProvisioningKeyConfig(true, new ProvisioningKeyMaterial(keyBytes, new ProvisioningKeyMaterial.Usage[] { ProvisioningKeyMaterial.Usage.PRIMARY }));
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Returns nothing itself; the outcome goes through the callback handed to
     * requestAppCredentials, which is reached only after all three proxy calls succeed in this
     * order.
     */
    public void provision(final String activationCode, final String identifier, final TokenProvisioning.TokenType callback) throws ProvisioningException {
        try {
            try {
                final Object proxy = this.mPasswordManagerProxy;
                SecretFactory secretFactory;
                try {
                    Object method = ReflectionCache.methods.get(1632109211);
                    if (method == null) {
                        final int classIndex = 15 - ExpandableListView.getPackedPositionChild(0L);
                        final float minVolume = AudioTrack.getMinVolume();
                        final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class)ReflectionCache.loadClass(classIndex, (char)(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 31)).getMethod("onMessageChannelReady", null);
                        ReflectionCache.methods.put(1632109211, method);
                    }
                    secretFactory = (SecretFactory)((Method)method).invoke(proxy, null);
                }
                catch (Throwable ex) {
                    final Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                // The activation code is used only here, as input to the secret factory.
                final SecretValue secret = secretFactory.create(activationCode);
                final String endpoint = this.getAppCredentialsEndpoint;
                CredentialsRequest request;
                try {
                    final Object[] arguments = { secret, endpoint };
                    Object method = ReflectionCache.methods.get(-783810250);
                    if (method == null) {
                        final int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16;
                        final char classKey = (char)(ViewConfiguration.getTapTimeout() >> 16);
                        final long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class)ReflectionCache.loadClass(classIndex, classKey, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 30)).getMethod("extraCallbackWithResult", SecretValue.class, String.class);
                        ReflectionCache.methods.put(-783810250, method);
                    }
                    // The secret and endpoint are passed in the order of the getMethod parameter
                    // types, SecretValue then String.
                    request = (CredentialsRequest)((Method)method).invoke(proxy, arguments);
                }
                catch (Throwable ex) {
                    final Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                final ProvisioningKeyConfig keyConfig = this.getSpeed();
                this.api.requestAppCredentials(identifier, request, keyConfig, callback);
                return;
            }
            catch (PasswordManagerException | IllegalArgumentException ex) {
                throw new ProvisioningException("internal_error", (Throwable)ex);
            }
            catch (IdpException ex2) {
                // Logs category and code at debug level before choosing an error code.
                Log.d(ProvisioningService.TAG, "Domain " + ex2.category() + " returned code " + ex2.code(), (Throwable)ex2);
                final Throwable cause = ex2.getCause();
                ProvisioningException provisioningException = null;
                // SSLHandshakeException is a subclass of IOException, so it must be tested first
                // or handshake failures would become error_bad_response.
                if (cause instanceof SSLHandshakeException) {
                    provisioningException = new ProvisioningException("error_unknown", (Throwable)ex2);
                }
                else if (cause instanceof IOException) {
                    provisioningException = new ProvisioningException("error_bad_response", (Throwable)ex2);
                }
                else if (ex2.code() == 3001) {
                    provisioningException = new ProvisioningException("wrong_activation_code", (Throwable)ex2);
                }
                else {
                    provisioningException = new ProvisioningException("error_unknown", (Throwable)ex2);
                }
                throw provisioningException;
            }
            catch (IOException ex3) {
                throw new ProvisioningException("error_bad_response", (Throwable)ex3);
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
