/*
 * Robolectric tests on SDK 34 that start the real Screen1 and check four things: the designer
 * properties on start, the back key, the connection watch and the runtime-error alert. The
 * connection-watch test lets Clock1 tick so that Web1 does a Get, first against a local HttpServer
 * and then against the app's own URL. It swaps the URL through the form's global variable
 * environment and puts the app's value back before the failing run. Dialogs are read through
 * ShadowAlertDialog, and the main looper is idled by hand so that posted work runs.
 */
package com.calsanix.appslanka2020.IkmanSale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.WindowManager;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class Screen1Test {
  @Test
  public void startShowsTheShopWithTheDesignerProperties() {
    Screen1 screen = Robolectric.setupActivity(Screen1.class);
    assertEquals("ikmanSale", screen.getTitle().toString());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
    assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    // HomeUrl in the WebViewer stub calls loadUrl, which the shadow records, so this checks the
    // start page that Screen1 gives WebViewer1.
    assertEquals("https://webshop.example", shadowOf(screen.WebViewer1.getView()).getLastLoadedUrl());
  }

  @Test
  public void backKeyGoesBackInTheShopOrClosesTheApp() {
    Screen1 screen = Robolectric.setupActivity(Screen1.class);
    ShadowWebView webView = shadowOf(screen.WebViewer1.getView());
    // Two history entries make canGoBack true for the first press only. That press goes back once
    // and the activity stays open. On the second press one entry is left, so the goBack count
    // stays at 1 and the screen finishes.
    webView.pushEntryToHistory("https://webshop.example");
    webView.pushEntryToHistory("https://webshop.example/item");
    screen.onBackPressed();
    assertEquals(1, webView.getGoBackInvocations());
    assertFalse(screen.isFinishing());
    screen.onBackPressed();
    assertEquals(1, webView.getGoBackInvocations());
    assertTrue(screen.isFinishing());
  }

  // One Clock1 tick, then the main thread runs what the Get sent back until the dialog shows or time is up.
  private static void tick(long waitMillis) throws InterruptedException {
    // Advancing the paused main looper by 1000 ms, one Clock interval, fires Timer once, which
    // starts Web1's Get on its own thread.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    // The Get answers through runOnUiThread from another thread, so real time has to pass before
    // each idle. With waitMillis 1000 this means at most 20 polls of 50 ms.
    for (long waited = 0; waited < waitMillis && ShadowAlertDialog.getLatestAlertDialog() == null; waited += 50) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private static void assertDialog(String message, String title, String buttonText) {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    assertEquals(message, shadowOf(dialog).getMessage().toString());
    assertEquals(title, shadowOf(dialog).getTitle().toString());
    assertEquals(buttonText, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
  }

  @Test
  public void connectionWatchShowsTheLostDialogOnlyWhenTheGetFails() throws Exception {
    Screen1 screen = Robolectric.setupActivity(Screen1.class);
    // Port 0 takes a free port. The latch proves that the Get reached this server, and the handler
    // replies with 200 and two bytes that match the length sent.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    CountDownLatch requested = new CountDownLatch(1);
    server.createContext("/", exchange -> {
      requested.countDown();
      exchange.sendResponseHeaders(200, 2);
      exchange.getResponseBody().write("ok".getBytes());
      exchange.close();
    });
    server.start();
    // Kept so that the app's own URL can be put back after the local run.
    Object appUrl = screen.global$Mnvar$Mnenvironment.get(Screen1.GLOBAL_URL_VAR_SYMBOL);
    try {
      screen.global$Mnvar$Mnenvironment.put(Screen1.GLOBAL_URL_VAR_SYMBOL, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
      tick(1000);
      assertTrue(requested.await(5, TimeUnit.SECONDS));
      // A successful round trip ending in GotText must leave no dialog.
      assertNull(ShadowAlertDialog.getLatestAlertDialog());
    } finally {
      server.stop(0);
    }
    // An ErrorOccurred whose number is not the Web stub's 1101 must also leave no dialog.
    screen.dispatchErrorOccurredEvent(screen.Web1, "Get", 1103, "another error");
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    // As the app is: its URL's host is this machine here, where nothing answers.
    screen.global$Mnvar$Mnenvironment.put(Screen1.GLOBAL_URL_VAR_SYMBOL, appUrl);
    // Allows up to 200 polls for the failed Get's ErrorOccurred to come back to the main thread.
    tick(10000);
    assertDialog("Your internet conection Lost", "Your internet conection Lost", "Ok");
  }

  @Test
  public void errorInAHandlerShowsTheRuntimeErrorAlertThatEndsTheApp() {
    Screen1 screen = Robolectric.setupActivity(Screen1.class);
    // A Package value for the error number makes Screen1$ErrorOccurred signal an unbound variable.
    EventDispatcher.dispatchEvent(screen, "ErrorOccurred", screen.Web1, "Get", Object.class.getPackage(), "message");
    assertDialog("The variable $errorNumber is not bound in the current context", "Unbound Variable", "End Application");
    // The neutral button's listener in RuntimeErrorAlert calls finish. The click is handled
    // through the dialog's handler, so the looper is idled before the check.
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }
}
