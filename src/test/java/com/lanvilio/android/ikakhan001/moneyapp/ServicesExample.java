/*
 * Robolectric creates, starts and resumes the services screen and prints its views' texts. Then,
 * for each requested name, the test clicks the matching view and reads the intent that the click
 * queued. It builds the activity named in that intent, passing the intent on, and prints its class
 * and title.
 */
package com.lanvilio.android.ikakhan001.moneyapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the services screen as Android does, prints its title and buttons, then taps each button
 * named in -Dtap (e.g. -Dtap=Button1,Button6) and prints the screen that opened.
 * Run: mvn -q test -Dtest=ServicesExample -Dtap=Button1
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesExample {
  @Test
  public void start() throws Exception {
    services form = Robolectric.buildActivity(services.class).setup().get();
    // android.R.id.content is the frame that setContentView fills; its first child is the vertical
    // layout the form's buttons were added to.
    ViewGroup screen = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
    System.out.println("Screen: " + form.getTitle());
    for (int i = 0; i < screen.getChildCount(); i++) {
      System.out.println("  " + ((TextView) screen.getChildAt(i)).getText());
    }
    // With no -Dtap the default empty string splits into one blank name, which the check below
    // skips.
    for (String name : System.getProperty("tap", "").split(",")) {
      if (name.isBlank()) {
        continue;
      }
      // Button1 .. Button11 stand on the screen in that order.
      screen.getChildAt(Integer.parseInt(name.trim().substring("Button".length())) - 1).performClick();
      Intent started = shadowOf(form).getNextStartedActivity();
      if (started == null) {
        System.out.println("Tap " + name + ": no screen opened");
      } else {
        Class<? extends Activity> opened = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
        Activity next = Robolectric.buildActivity(opened, started).setup().get();
        System.out.println("Tap " + name + ": opened " + opened.getSimpleName() + ", title \"" + next.getTitle() + "\"");
      }
    }
  }
}
