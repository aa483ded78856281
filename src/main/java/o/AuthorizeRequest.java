/*
 * Builds and sends an authorize request as soon as it is constructed, then parses the reply and
 * hands a mapped AuthorizeResult to the caller's AuthorizeCallback. The constructor targets the
 * endpoint base URL followed by "/authorize" and posts a small JSON body; onResponse turns the raw
 * reply back into an object.
 */
package o;

import java.io.IOException;
import java.net.URL;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AuthorizeRequest extends AuthorizedShareRequest {
    private final AuthorizeCallback callback;

    public AuthorizeRequest(AuthorizeCallback callback) throws IOException, JSONException {
        // Arrays.copyOf of the one-element array yields the same single format argument, so the
        // URL is the base URL with "/authorize" appended.
        super(new URL(String.format("%s/authorize", Arrays.copyOf(new Object[]{ServiceContext.INSTANCE.getSettings().getEndpoints().getBaseUrl()}, 1))), (AuthCallback) callback);
        getNextLocationOffset companion = getNextLocationOffset.extraCallbackWithResult;
        // Assigned before send runs, since onResponse reads this field to deliver the result.
        this.callback = callback;
        JSONObject body = new JSONObject();
        // The body sent is {"sub":"@self","q":[one service entry]}.
        body.put("sub", "@self");
        JSONArray query = new JSONArray();
        query.put("mobile.vendor.example/services");
        body.put("q", query);
        // send$default passes mask 2, so the second parameter of send takes its default value
        // instead of the null given here.
        send$default(this, body, null, 2, null);
    }

    @Override // o.AuthorizedShareRequest
    public void onResponse(int respCode, String data) {
        // The response code is ignored; when parseJson returns null, the callback is never called.
        JSONObject json = parseJson(data);
        if (json != null) {
            JsonMapper jsonMapper = JsonMapper.INSTANCE;
            AuthorizeResult result = new AuthorizeResult();
            this.callback.onAuthorized(jsonMapper.fromJson(json, true, result));
        }
    }
}
