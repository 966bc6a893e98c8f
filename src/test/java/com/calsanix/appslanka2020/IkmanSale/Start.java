/*
 * Runs as a JUnit test, so the app starts from the test task. It asserts nothing and only prints
 * what the screen ends up showing.
 */
package com.calsanix.appslanka2020.IkmanSale;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;

// The start: opens Screen1 under Robolectric as Android would, runs it for a few seconds and prints what it shows.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class Start {
  @Test
  public void run() throws InterruptedException {
    Screen1 screen = Robolectric.setupActivity(Screen1.class);
    // Each pass advances the main looper by one second, one Clock tick. It then sleeps half a
    // second in real time for the Get thread and idles so that posted results run.
    for (int second = 0; second < 3; second++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      Thread.sleep(500);
      shadowOf(Looper.getMainLooper()).idle();
    }
    System.out.println("Title: " + screen.getTitle());
    // getUrl gives the page the WebView is on now, which may differ from the start page.
    System.out.println("Page:  " + screen.WebViewer1.getView().getUrl());
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // Prints only a dialog that exists and is still showing.
    if (dialog != null && dialog.isShowing()) {
      System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage()
          + " [" + dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText() + "]");
    }
  }
}
