// Stand-in for App Inventor's component runtime (not served anywhere reachable):
// fetches a URL off the main thread and raises GotText with the answer, or the form's ErrorOccurred (1101) when it fails.
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Web implements Component {
  static final int ERROR_WEB_UNABLE_TO_GET = 1101;
  private final Form form;
  private String url = "";

  public Web(Form container) {
    form = container;
  }

  public void Url(String url) {
    this.url = url;
  }

  /**
   * Unlike App Inventor's Web, this stub sends no request headers or cookies, sets no timeout and
   * never saves the response to a file.
   */
  public void Get() {
    String requestUrl = url;
    new Thread(() -> {
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(requestUrl).openConnection();
        int responseCode = connection.getResponseCode();
        String responseType = connection.getContentType() == null ? "" : connection.getContentType();
        String responseContent;
        try (InputStream in = responseCode < 400 ? connection.getInputStream() : connection.getErrorStream()) {
          responseContent = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        form.runOnUiThread(() -> EventDispatcher.dispatchEvent(this, "GotText", requestUrl, responseCode, responseType, responseContent));
      } catch (IOException | IllegalArgumentException e) {
        form.runOnUiThread(() -> form.dispatchErrorOccurredEvent(this, "Get", ERROR_WEB_UNABLE_TO_GET,
            "Unable to get a response with the specified URL: " + requestUrl));
      }
    }).start();
  }
}
