package o;

import com.urbanairship.http.RequestException;

/**
 * Interface class for making requests.
 */
public interface RequestSender {
    /**
     * Sends a request.
     *
     * @param request The request.
     * @return The response.
     * @throws RequestException If the request fails.
     */
    <T> Response<T> send(Request request, ResponseParser<T> parser) throws RequestException;
}
