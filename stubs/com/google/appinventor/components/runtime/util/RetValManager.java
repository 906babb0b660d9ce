/*
 * Plain stand-in for the builder's live companion, a host program that is not rebuilt here: what it
 * would be sent is written to the Android log.
 */
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", "error: " + error);
  }
}
