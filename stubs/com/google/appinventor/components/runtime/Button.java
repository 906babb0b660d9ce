/* Stand-in: replaces the app builder's component runtime, with only what the services screen calls. */
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;

/** A button on the screen; a tap fires its Click event. */
public class Button implements Component {
  private final android.widget.Button view;
  private boolean bold;
  private boolean italic;

  public Button(Form container) {
    view = new android.widget.Button(container);
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(container, this, "Click"));
    container.layout.addView(view);
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  public void FontBold(boolean bold) {
    this.bold = bold;
    showStyle();
  }

  public void FontItalic(boolean italic) {
    this.italic = italic;
    showStyle();
  }

  private void showStyle() {
    view.setTypeface(Typeface.defaultFromStyle((bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0)));
  }

  /** The text size in sp. */
  public void FontSize(float size) {
    view.setTextSize(size);
  }

  public void Text(String text) {
    view.setText(text);
  }
}
