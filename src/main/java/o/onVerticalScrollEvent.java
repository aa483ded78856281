/*
 * Sends one HTTP request through an HttpURLConnection and hands the result to a subclass or to a
 * shared callback. The constructor opens the connection with no caching, 60-second timeouts, a
 * JSON Accept header and the default locale's language. Callers may then set the method, the
 * Authorization header, the accepted status codes and a UTF-8 body. onActivityResized sends the
 * request, filling in POST and a default Authorization when they were not set. It then reads the
 * reply and passes it through handleResponse: accepted codes go to the abstract
 * onActivityResized(int, String), and other codes go to reportNetworkError. All setters must run
 * before onActivityResized, because HttpURLConnection rejects header and method changes once it
 * has connected.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public abstract class onVerticalScrollEvent extends onSessionEnded {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Set by setAuthorization, so onActivityResized builds a default Authorization header only
     * when the caller supplied none.
     */
    private boolean authorizationSet;
    private final IEngagementSignalsCallbackDefault callback;
    /**
     * Status codes that count as success. The default is just 200, so a 201 or 204 reply goes to
     * reportNetworkError unless setAcceptedCodes widens the list.
     */
    private List<Integer> acceptedCodes;
    /**
     * UTF-8 request body. It stays null until a setPayload call, and while it is null no output
     * stream is opened.
     */
    private byte[] body;
    /**
     * Set by setMethod, so onActivityResized falls back to POST only when no method was chosen.
     */
    private boolean methodSet;
    private final HttpURLConnection httpConnection;

    public onVerticalScrollEvent(URL url, IEngagementSignalsCallbackDefault _callback) throws IOException {
        super(_callback);
        Intrinsics.checkNotNullParameter(url, "");
        Intrinsics.checkNotNullParameter(_callback, "");
        this.callback = _callback;
        URLConnection connection = url.openConnection();
        Intrinsics.checkNotNull(connection, "");
        this.httpConnection = (HttpURLConnection) connection;
        this.acceptedCodes = AppCompatTextHelper1.listOf(200);
        this.httpConnection.setUseCaches(false);
        this.httpConnection.setReadTimeout(60000);
        this.httpConnection.setConnectTimeout(60000);
        this.httpConnection.setRequestProperty("Cache-Control", "no-cache");
        // setRequestProperty replaces any earlier value and addRequestProperty appends to it, so
        // the request carries both no-cache and max-age=0.
        this.httpConnection.addRequestProperty("Cache-Control", "max-age=0");
        this.httpConnection.setRequestProperty("Accept", "application/json");
        // Sends only the language code of the default locale, for example "en" for en_US.
        this.httpConnection.setRequestProperty("Accept-Language", Locale.getDefault().getLanguage());
    }

    public final void setAuthorization(String authorization) {
        Intrinsics.checkNotNullParameter(authorization, "");
        this.authorizationSet = true;
        HttpURLConnection httpURLConnection = this.httpConnection;
        httpURLConnection.setRequestProperty("Authorization", authorization);
    }

    /**
     * HttpURLConnection throws ProtocolException for a method it does not recognise, and then
     * methodSet is already true.
     */
    public final void setMethod(String method) throws ProtocolException {
        Intrinsics.checkNotNullParameter(method, "");
        this.methodSet = true;
        this.httpConnection.setRequestMethod(method);
    }

    public final void setAcceptedCodes(List<Integer> codes) {
        Intrinsics.checkNotNullParameter(codes, "");
        this.acceptedCodes = codes;
    }

    /**
     * Default-argument bridge: bit 2 of mask means the caller left out contentType, so
     * "application/json; charset=UTF-8" is used instead. A non-null marker throws.
     */
    public static void setPayload(onVerticalScrollEvent request, String payload, String contentType, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                contentType = "application/json; charset=UTF-8";
            }
            request.setPayload(payload, contentType);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setPayload");
    }

    /**
     * The body is always encoded as UTF-8, whatever charset contentType names. A later call
     * replaces both the body and the Content-Type.
     */
    public final void setPayload(String payload, String contentType) {
        Intrinsics.checkNotNullParameter(payload, "");
        Intrinsics.checkNotNullParameter(contentType, "");
        this.httpConnection.setRequestProperty("Content-Type", contentType);
        Charset charset = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(charset, "");
        byte[] bytes = payload.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "");
        this.body = bytes;
    }

    /**
     * Same default-argument bridge as the String overload: bit 2 selects the JSON content type,
     * and a non-null marker throws.
     */
    public static void setPayload(onVerticalScrollEvent request, JSONObject payload, String contentType, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                contentType = "application/json; charset=UTF-8";
            }
            request.setPayload(payload, contentType);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setPayload");
    }

    /**
     * Serialises the object with toString, then stores it as UTF-8 bytes exactly as the String
     * overload does.
     */
    public final void setPayload(JSONObject payload, String contentType) {
        Intrinsics.checkNotNullParameter(payload, "");
        Intrinsics.checkNotNullParameter(contentType, "");
        this.httpConnection.setRequestProperty("Content-Type", contentType);
        String json = payload.toString();
        Intrinsics.checkNotNullExpressionValue(json, "");
        Charset charset = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(charset, "");
        byte[] bytes = json.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "");
        this.body = bytes;
    }

    @Override // o.onSessionEnded
    public void onActivityResized() throws IOException {
        String responseMessage;
        // The defaults are applied here, at send time, so a setter called earlier always wins.
        if (!this.methodSet) {
            setMethod("POST");
        }
        if (!this.authorizationSet) {
            setAuthorization(IPostMessageServiceDefault.ICustomTabsCallback(ITrustedWebActivityCallbackDefault.extraCallbackWithResult.onActivityResized(), false, false, 6, null));
        }
        byte[] payload = this.body;
        // Without a body the output stream is never requested, and the request goes out at
        // getResponseCode.
        if (payload != null) {
            OutputStream outputStream = this.httpConnection.getOutputStream();
            try {
                outputStream.write(payload, 0, payload.length);
                outputStream.flush();
            } catch (Exception e) {
                this.httpConnection.disconnect();
                throw e;
            } finally {
                outputStream.close();
            }
        }
        // Blocks until the status line arrives, sending the request first if it has not been sent.
        int responseCode = this.httpConnection.getResponseCode();
        String response = null;
        // The body is read only for accepted codes. For example, with the default list a 200 reply
        // is read and a 500 reply is not.
        if (this.acceptedCodes.contains(Integer.valueOf(responseCode))) {
            InputStream inputStream = null;
            try {
                try {
                    inputStream = this.httpConnection.getInputStream();
                    Charset UTF_8 = setSoftInputMode.onPostMessage;
                    Reader inputStreamReader = new InputStreamReader(inputStream, UTF_8);
                    // readText consumes the whole stream. An InputStreamReader is never a
                    // BufferedReader, so it is always wrapped in one with an 8192-character
                    // buffer.
                    responseMessage = canSafelyMutateDrawable.readText(inputStreamReader instanceof BufferedReader ? (BufferedReader) inputStreamReader : new BufferedReader(inputStreamReader, 8192));
                } catch (Exception e) {
                    throw e;
                }
            } catch (Throwable th) {
                if (inputStream != null) {
                    inputStream.close();
                }
                this.httpConnection.disconnect();
                throw th;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            this.httpConnection.disconnect();
            response = responseMessage;
        } else {
            // For rejected codes only the reason phrase is kept (for example "Not Found"). It may
            // be null, which handleResponse turns into "".
            response = this.httpConnection.getResponseMessage();
        }
        handleResponse(responseCode, response);
    }

    private final void handleResponse(int code, String message) {
        // When the inherited onActivityLayout() returns true, the reply is dropped and neither
        // callback path runs.
        if (!onActivityLayout()) {
            if (this.acceptedCodes.contains(Integer.valueOf(code))) {
                // A null message becomes "", so subclasses and reportNetworkError always receive a
                // non-null string.
                if (message == null) {
                    message = "";
                }
                onActivityResized(code, message);
                return;
            }
            if (message == null) {
                message = "";
            }
            reportNetworkError(code, message);
        }
    }

    /**
     * Builds the detail as "code:message". For example, 404 with "Not Found" reports
     * onExtraCallback(-4, "Network request failed", "404:Not Found").
     */
    public void reportNetworkError(int code, String message) {
        Intrinsics.checkNotNullParameter(message, "");
        IEngagementSignalsCallbackDefault iEngagementSignalsCallbackDefault = this.callback;
        StringBuilder sb = new StringBuilder();
        sb.append(code);
        sb.append(':');
        sb.append(message);
        iEngagementSignalsCallbackDefault.onActivityResized(new onExtraCallback(-4, "Network request failed", sb.toString()));
    }

    /**
     * For malformed text it reports onExtraCallback(-5, "Invalid Json response", text) with the
     * raw text and returns null, so callers must check for null.
     */
    public final JSONObject parseJson(String text) {
        Intrinsics.checkNotNullParameter(text, "");
        try {
            return new JSONObject(text);
        } catch (JSONException unused) {
            this.callback.onActivityResized(new onExtraCallback(-5, "Invalid Json response", text));
            return null;
        }
    }

    /**
     * Called only for accepted codes, with the response body read as UTF-8.
     */
    public abstract void onActivityResized(int code, String response);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
