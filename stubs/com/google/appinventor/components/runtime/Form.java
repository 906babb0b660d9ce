/* Stand-in: replaces the app builder's component runtime, with only what the services screen calls. */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

/** A screen: the activity whose components the builder's $define() makes. */
public abstract class Form extends Activity implements Component, HandlesEventDispatching {
  private static Form activeForm;
  /** The screen's components show in it, from the top down. */
  LinearLayout layout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    $define();
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  /** The screen in front. */
  public static Form getActiveForm() {
    return activeForm;
  }

  public abstract void $define();

  /** A screen with no event handlers handles no event. */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    return false;
  }

  /** Runs the component's Initialize(), where it has one. */
  public void callInitialize(Object component) throws Throwable {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
        method.invoke(component);
      }
    }
  }

  /** The app's name shows as the manifest's label; nothing on the screen changes. */
  public void AppName(String appName) {
  }

  /** Shows the image of that asset behind the screen. */
  public void BackgroundImage(String path) throws IOException {
    // This reads only the app's assets and throws IOException when the file is missing; App
    // Inventor's BackgroundImage logs a failed load instead.
    try (InputStream image = getAssets().open(path)) {
      layout.setBackground(Drawable.createFromStream(image, path));
    }
  }

  /** Views here size to the device already, as "Responsive" asks; nothing is scaled. */
  public void Sizing(String sizing) {
  }

  public void Title(String title) {
    setTitle(title);
  }

  /** Opens the screen of that name, the activity of that name in this screen's package. */
  public void switchForm(String name) {
    startActivity(new Intent().setClassName(this, getClass().getPackage().getName() + "." + name));
  }
}
