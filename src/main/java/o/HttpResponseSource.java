/*
 * Adapts an HttpURLConnection to ResponseSource: success comes from the status code, the body from
 * the input stream, and on failure a message is built from the URL, status and error body. close
 * disconnects, so it belongs after the body or error message has been read.
 */
package o;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

/**
 * Reads response data from a HTTP URL connection.
 */

public class HttpResponseSource implements ResponseSource {
  private final HttpURLConnection connection;

  public HttpResponseSource(HttpURLConnection connection) {
    this.connection = connection;
  }

  @Override
  public boolean isSuccessful() {
    boolean success = false;
    try {
      // Integer division keeps the hundreds digit: 204/100 is 2 and counts as success, while
      // 304/100 is 3 and does not. An IOException leaves the result false.
      success = connection.getResponseCode() / 100 == 2;
    } catch (IOException e) {
      // ignore
    }
    return success;
  }

  @Override
  public InputStream getInputStream() throws IOException {
    return connection.getInputStream();
  }

  @Override
  public String getContentType() {
    return connection.getContentType();
  }

  @Override
  public String getErrorMessage() {
    try {
      if (isSuccessful()) {
        return null;
      } else {
        String errorMessage = "Unable to fetch " + connection.getURL() + ". Failed with "
            + connection.getResponseCode() + "\n" + readErrorStream(connection);

        return errorMessage;
      }
    } catch (IOException e) {
      Logger.error("get error failed ", e);
      return e.getMessage();
    }
  }

  @Override
  public void close() {
      connection.disconnect();
  }

  /**
   * Returns an empty string when there is no error stream. Otherwise each line gets a trailing
   * newline, and the reader is closed even if reading throws, with close failures ignored.
   */
  private String readErrorStream(HttpURLConnection connection) throws IOException {
    InputStream errorStream = connection.getErrorStream();
    if (errorStream == null) {
      return "";
    }
    BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
    StringBuilder builder = new StringBuilder();
    try {
      String line;
      while ((line = reader.readLine()) != null) {
        builder.append(line);
        builder.append('\n');
      }
    } finally {
      try {
        reader.close();
      } catch (Exception e) {
        // ignore
      }
    }
    return builder.toString();
  }
}
