// Stand-in for App Inventor's component runtime (not served anywhere reachable): the live-testing companion,
// to which errors are sent, is not part of it, so an error is written to the log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
