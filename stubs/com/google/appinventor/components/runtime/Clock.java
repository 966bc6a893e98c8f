// Stand-in for App Inventor's component runtime (not served anywhere reachable):
// raises Timer every 1000 ms on the main thread once the form has started it.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable {
  static final int TIMER_INTERVAL = 1000;
  private final Handler handler = new Handler(Looper.getMainLooper());

  public Clock(Form container) {
  }

  public void Initialize() {
    handler.postDelayed(this, TIMER_INTERVAL);
  }

  @Override
  public void run() {
    EventDispatcher.dispatchEvent(this, "Timer");
    handler.postDelayed(this, TIMER_INTERVAL);
  }
}
