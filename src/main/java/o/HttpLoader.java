/*
 * Opens and connects an HTTP GET request to a URL, returning the live connection wrapped in a
 * ConnectionResult.
 */
package o;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpLoader implements UrlOpener {
   @Override
   public HttpResult open(String url) throws IOException {
      HttpURLConnection connection = (HttpURLConnection)(new URL(url)).openConnection();
      connection.setRequestMethod("GET");
      connection.connect();
      return new ConnectionResult(connection);
   }
}
