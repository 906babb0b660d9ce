/* Stand-in: replaces the app builder's component runtime, with only what the services screen calls. */
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/** An unseen timer: fires its Timer event every TimerInterval milliseconds. */
public class Clock implements Component, Runnable {
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private int interval;

  /**
   * No timer runs until TimerInterval is called; App Inventor's Clock starts one on creation.
   */
  public Clock(Form container) {
    form = container;
  }

  public void TimerInterval(int interval) {
    this.interval = interval;
    handler.removeCallbacks(this);
    handler.postDelayed(this, interval);
  }

  @Override
  public void run() {
    EventDispatcher.dispatchEvent(form, this, "Timer");
    handler.postDelayed(this, interval);
  }
}
