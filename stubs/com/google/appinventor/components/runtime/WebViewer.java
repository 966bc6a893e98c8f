// Stand-in for App Inventor's component runtime (not served anywhere reachable):
// a WebView on the form that shows web pages and keeps their history.
package com.google.appinventor.components.runtime;

import android.net.http.SslError;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer implements Component {
  private final WebView webview;
  private boolean allowCamera;
  private boolean ignoreSslErrors;

  public WebViewer(Form container) {
    webview = new WebView(container);
    webview.getSettings().setJavaScriptEnabled(true);
    // Pages open in this viewer, not in a browser.
    webview.setWebViewClient(new WebViewClient() {
      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (ignoreSslErrors) {
          handler.proceed();
        } else {
          handler.cancel();
        }
      }
    });
    webview.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onPermissionRequest(PermissionRequest request) {
        if (allowCamera) {
          request.grant(request.getResources());
        } else {
          request.deny();
        }
      }
    });
    container.$add(webview);
  }

  public WebView getView() {
    return webview;
  }

  public void AllowCamera(boolean allowCamera) {
    this.allowCamera = allowCamera;
  }

  public void IgnoreSslErrors(boolean ignoreSslErrors) {
    this.ignoreSslErrors = ignoreSslErrors;
  }

  public void UsesLocation(boolean usesLocation) {
    webview.getSettings().setGeolocationEnabled(usesLocation);
  }

  public void ZoomEnabled(boolean zoomEnabled) {
    webview.getSettings().setBuiltInZoomControls(zoomEnabled);
  }

  // -2 fills the screen, -1 fits the page, any other number is pixels.
  public void Height(int height) {
    webview.getLayoutParams().height = size(height);
    webview.requestLayout();
  }

  public void Width(int width) {
    webview.getLayoutParams().width = size(width);
    webview.requestLayout();
  }

  /**
   * Unlike App Inventor, which reads values of -1000 and below as a percentage of the screen, this
   * stub passes every number except -1 and -2 straight on as pixels.
   */
  private static int size(int size) {
    return size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size;
  }

  public void HomeUrl(String url) {
    webview.clearHistory();
    webview.loadUrl(url);
  }

  public void GoToUrl(String url) {
    webview.loadUrl(url);
  }

  public boolean CanGoBack() {
    return webview.canGoBack();
  }

  public void GoBack() {
    if (webview.canGoBack()) {
      webview.goBack();
    }
  }
}
