/*
 * Robolectric tests of the services screen check the views it shows, which screen each button
 * opens, and how events reach handlers bound in the form environment. They also check how failures
 * become alert dialogs and that a live build adds a second set of buttons to the running form.
 * Handlers are Counter procedures bound under names such as Button1$Click. Procedures are also
 * called the checked way, by hand: a match method fills the shared CallContext, then the apply
 * method gets its values.
 */
package com.lanvilio.android.ikakhan001.moneyapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import java.time.Duration;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
  /**
   * JUnit makes a new instance for each test method, so every test gets its own form; setup() runs
   * onCreate, which calls $define.
   */
  private final services form = Robolectric.buildActivity(services.class).setup().get();

  private ViewGroup screen() {
    // The content frame's first child is the vertical layout holding the buttons in the order they
    // were made.
    return (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
  }

  private static SimpleSymbol sym(String name) {
    // string->symbol interns, so equal names give the same symbol; environment lookups and the
    // assertSame checks rely on this.
    return misc.string$To$Symbol(name);
  }

  private Intent nextStarted() {
    // Removes and returns the oldest intent the form has started, or null when none is queued, so
    // each click is checked on its own.
    return shadowOf(form).getNextStartedActivity();
  }

  private Button button(int index) {
    return (Button) screen().getChildAt(index);
  }

  /** The frame behind the form's procedures, as Kawa's checked calls reach it. */
  private servicesFrame frame() {
    servicesFrame frame = new servicesFrame();
    frame.form = form;
    return frame;
  }

  /** A handler that counts its calls. */
  static class Counter extends Procedure {
    int calls;
    long lastCall;

    @Override
    public Object applyN(Object[] args) {
      // Robolectric's paused looper moves this clock only as the looper is idled, so the gap
      // between two calls equals the time idled.
      lastCall = SystemClock.uptimeMillis();
      return ++calls;
    }
  }

  @Test
  public void startShowsTheScreen() {
    assertEquals("services", form.getTitle().toString());
    assertTrue(screen().getBackground() instanceof BitmapDrawable);
    String[] texts = {"Facebook", "Flipkart", "Amazon", "Railway", "Jokes", "TASKS",
        "Coming Soon", "Coming Soon", "Coming Soon", "Coming Soon", "Coming Soon"};
    assertEquals(texts.length, screen().getChildCount());
    for (int i = 0; i < texts.length; i++) {
      assertEquals(texts[i], button(i).getText().toString());
      assertEquals(16777215, ((ColorDrawable) button(i).getBackground()).getColor());
    }
    assertEquals(16f, button(0).getTextSize(), 0);
    assertEquals(18f, button(5).getTextSize(), 0);
    assertEquals(Typeface.BOLD, button(6).getTypeface().getStyle());
    assertEquals(Typeface.BOLD_ITALIC, button(7).getTypeface().getStyle());
    assertEquals(14f, button(7).getTextSize(), 0);
    assertEquals(Typeface.BOLD_ITALIC, button(10).getTypeface().getStyle());
    assertSame(form, services.services);
    assertSame(form.Button1, form.lookupInFormEnvironment(sym("Button1")));
    assertNotNull(form.Button11);
    assertNotNull(form.AdMob_Interstitial1);
    assertNotNull(form.AdMob_Interstitial2);
    assertTrue(form.globalVarEnvironment.isBound(sym("*the-null-value*")));
    // Clock1 ticks every 10 s.
    Counter timer = new Counter();
    form.addToFormEnvironment(sym("Clock1$Timer"), timer);
    // EventDispatcher calls the form once for each name registered for the event, so without this
    // the Clock's Timer reaches no handler; the set keeps one copy if the name is already
    // registered.
    EventDispatcher.registerEventForDelegation(form, "Clock1", "Timer");
    // At a 10 s interval the first tick falls in this idle and the second in the next, giving 2
    // calls exactly 10000 ms apart.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    long first = timer.lastCall;
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    assertEquals(2, timer.calls);
    assertEquals(10000, timer.lastCall - first);
  }

  @Test
  public void sectionButtonsOpenTheirScreens() {
    String[] screens = {"facebook", "flipkart", "amazon", "railway", "jokes"};
    for (int i = 0; i < screens.length; i++) {
      button(i).performClick();
      Intent started = nextStarted();
      // switchForm builds the class name from the form's package, a dot and the screen name, so
      // button 0 gives the package followed by ".facebook".
      assertEquals(form.getPackageName() + "." + screens[i], started.getComponent().getClassName());
      if (i == 0) {
        assertEquals("facebook", Robolectric.buildActivity(facebook.class, started).setup().get().getTitle().toString());
      }
    }
    for (int i = 5; i < 11; i++) {
      button(i).performClick();
      assertNull(nextStarted());
    }
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void eventsReachOnlyTheComponentBoundToTheRegisteredName() throws Throwable {
    Counter handler = new Counter();
    form.addToFormEnvironment(sym("Button1$Click"), handler);
    // Rebinds the name Button1 to the Button2 component; the form should then accept an event only
    // when the firing component is the one bound to its name.
    form.addToFormEnvironment(sym("Button1"), form.Button2);
    assertFalse(form.dispatchEvent(form.Button1, "Button1", "Click", new Object[0]));
    // This view's click carries the Button1 component, which no longer matches what the name
    // Button1 is bound to, so the handler does not run.
    button(0).performClick();
    assertEquals(0, handler.calls);
    assertTrue(form.dispatchEvent(form.Button2, "Button1", "Click", new Object[0]));
    assertEquals(1, handler.calls);
    // A checked call: match4 accepts dispatchEvent's own argument types, then apply4 runs it.
    CallContext ctx = CallContext.getInstance();
    servicesFrame frame = frame();
    // match4 returns 0 for accepted arguments and leaves them in ctx.value1 to value4, which
    // apply4 then receives; the handler count rises to 2.
    assertEquals(0, frame.match4(form.dispatchEvent, form.Button2, "Button1", "Click", new Object[0], ctx));
    assertSame(Boolean.TRUE, frame.apply4(form.dispatchEvent, ctx.value1, ctx.value2, ctx.value3, ctx.value4));
    assertEquals(2, handler.calls);

    // An unbound name is no longer routed to the form, even once it is bound.
    Counter ghost = new Counter();
    form.addToFormEnvironment(sym("Ghost$Click"), ghost);
    EventDispatcher.registerEventForDelegation(form, "Ghost", "Click");
    assertFalse(form.dispatchEvent(form.Button6, "Ghost", "Click", new Object[0]));
    form.addToFormEnvironment(sym("Ghost"), form.Button6);
    // The click reaches the form once for each name still registered for Click; a count of 0 shows
    // that Ghost's handler was never reached.
    button(5).performClick();
    assertEquals(0, ghost.calls);

    // An unbound name looks up as Boolean.FALSE; the two-argument lookup returns the given default
    // instead.
    assertSame(Boolean.FALSE, form.lookupInFormEnvironment(sym("Nothing")));
    assertEquals("default", form.lookupInFormEnvironment(sym("Nothing"), "default"));
  }

  @Test
  public void runtimeErrorsShowTheAlert() throws Throwable {
    form.addToFormEnvironment(sym("Button1$Click"), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        throw new IllegalStateException("no network");
      }
    });
    button(0).performClick();
    ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    assertEquals("Runtime Error", alert.getTitle().toString());
    assertEquals("no network", alert.getMessage().toString());

    // A checked call of process-exception: match1 accepts the exception, then apply1 shows it.
    CallContext ctx = CallContext.getInstance();
    servicesFrame frame = frame();
    // The YailRuntimeError's error type becomes the alert title and its message the body.
    assertEquals(0, frame.match1(form.processException, new YailRuntimeError("not a number", "Bad arguments"), ctx));
    frame.apply1(form.processException, ctx.value1);
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad arguments", shadowOf(dialog).getTitle().toString());
    assertEquals("not a number", shadowOf(dialog).getMessage().toString());
    Button end = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
    assertEquals("End Application", end.getText().toString());
    end.performClick();
    // The dialog sends its button click as a posted message, so the main looper must be idled
    // before the listener's finish() takes effect.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(form.isFinishing());

    // A failure of run() is reported by $define: here the live build's form has no environment.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    // The runtime reads the formEnvironment field of *this-form* by name; a facebook screen is
    // expected to fail there, and the alert shows that failure's message.
    runtime.$Stthis$Mnform$St = Robolectric.buildActivity(facebook.class).setup().get();
    try {
      form.$define();
    } finally {
      // The flag is a static field, so it is reset even when the call throws; otherwise later
      // tests in the same JVM would run in live mode.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    assertEquals("formEnvironment", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

    form.sendError("x");
    assertEquals("error: x", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
  }

  @Test
  public void liveBuildAddsComponentsToTheRunningForm() {
    Button oldFacebook = button(0);
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      // A second services instance builds in live mode; the test expects its 11 buttons to be
      // added to the running form, making 22 views.
      new services().run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    assertEquals(22, screen().getChildCount());
    // Index 11 is the first new button; index 18 is the new counterpart of index 7.
    Button newFacebook = button(11);
    assertEquals("Facebook", newFacebook.getText().toString());
    assertEquals(16f, newFacebook.getTextSize(), 0);
    assertEquals(Typeface.BOLD_ITALIC, button(18).getTypeface().getStyle());
    assertSame(form.Button1, form.lookupInFormEnvironment(sym("Button1")));
    // The name Button1 now refers to the new Facebook button, so the old view's click, carrying
    // the old component, is not handled, while the new view's click opens facebook.
    oldFacebook.performClick();
    assertNull(nextStarted());
    newFacebook.performClick();
    assertEquals(form.getPackageName() + ".facebook", nextStarted().getComponent().getClassName());
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Throwable {
    // Joining Button1 and $Click gives Button1$Click; assertSame holds because symbols are
    // interned.
    assertSame(services.SYM_Button1_Click, services.symbolAppend(new Object[] {sym("Button1"), sym("$Click")}));
    assertThrows(ClassCastException.class, () -> services.symbolAppend(new Object[] {sym("Button1"), "$Click"}));
  }
}
