package com.calsanix.appslanka2020.IkmanSale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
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
    assertEquals("https://webshop.example", shadowOf(screen.WebViewer1.getView()).getLastLoadedUrl());
  }

  @Test
  public void backKeyGoesBackInTheShopOrClosesTheApp() {
    Screen1 screen = Robolectric.setupActivity(Screen1.class);
    ShadowWebView webView = shadowOf(screen.WebViewer1.getView());
    webView.pushEntryToHistory("https://webshop.example");
    webView.pushEntryToHistory("https://webshop.example/item");
    screen.onBackPressed();
    assertEquals(1, webView.getGoBackInvocations());
    assertFalse(screen.isFinishing());
    screen.onBackPressed();
    assertEquals(1, webView.getGoBackInvocations());
    assertTrue(screen.isFinishing());
  }
}
