/*
 * Receives the outcome of an OkHttp call: either an IOException failure or a response.
 */
package o;

import okhttp3.Response;
import okhttp3.Call;
import java.io.IOException;

public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
