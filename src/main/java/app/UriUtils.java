package app;

import android.net.Uri;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.common.base.Strings;

public class UriUtils {
    /**
     * Keys and values are URL-decoded after splitting on '&' and then on the first '='. A pair with
     * no '=' maps its key to a null value. Pairs with an empty key are dropped. Repeated keys
     * collect their values in query order.
     */
    public static Map<String, List<String>> parseQueryParams(Uri myUri) {
        Map<String, List<String>> queryParams = new HashMap<>();
        String queryStr = myUri.getEncodedQuery();
        if (!Strings.isNullOrEmpty(queryStr)) {
            for (String param : queryStr.split("&")) {
                String[] kvPair = param.split("=", 2);
                String key = (kvPair.length >= 1) ? Uri.decode(kvPair[0]) : null;
                String val = (kvPair.length >= 2) ? Uri.decode(kvPair[1]) : null;
                if (!Strings.isNullOrEmpty(key)) {
                    List<String> values = queryParams.get(key);
                    if (values == null) {
                        values = new ArrayList<>();
                        queryParams.put(key, values);
                    }
                    values.add(val);
                }
            }
        }
        return queryParams;
    }

    /**
     * Only String, Uri and URL are accepted, parsed from their string form; any other type,
     * including null, yields null.
     */
    public static Uri toUri(Object urlObj) {
        if (!(urlObj instanceof String) && !(urlObj instanceof Uri) && !(urlObj instanceof URL)) {
            return null;
        }
        return Uri.parse(String.valueOf(urlObj));
    }

    public Uri parseUri(String uriString) {
        return Uri.parse(uriString);
    }

    /**
     * The first value of the named query parameter, URL-decoded as parseQueryParams gives it, or
     * null when the URI has no such parameter.
     */
    public String getQueryParameter(Uri uri, String name) {
        List<String> values = parseQueryParams(uri).get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** The URL with each parameter appended to its query, URL-encoded. */
    public String appendParameters(String url, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build().toString();
    }

    /**
     * The return address used when a launch names none: the empty URI.
     */
    public Uri defaultUri() {
        return Uri.EMPTY;
    }
}
