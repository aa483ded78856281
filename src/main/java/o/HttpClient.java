/*
 * Sends one HTTP request to a URI with a method, headers and body, and turns the reply into a
 * typed HttpResponse through the given ResponseParser.
 */
package o;

import android.net.Uri;

import com.urbanairship.http.RequestException;

import java.io.IOException;
import java.util.Map;

public interface HttpClient {
    <T> HttpResponse<T> request(Uri uri, String method, Map<String, String> headers, RequestBody requestBody, boolean flag, ResponseParser<T> responseParser) throws RequestException, IOException;
}
