/*
 * Builds one screen as a Form in two phases: run records components, event names, global variables
 * and deferred thunks into queues, and $define later drains those queues to build the screen.
 * Outside the REPL, run only records work through the add-to methods; inside the REPL, run applies
 * properties and adds components at once through the runtime. $define binds the form under its own
 * name, registers events, evaluates globals, forces deferred thunks, creates every component,
 * applies their property thunks and calls initialize, in that order. Events reach dispatchEvent,
 * which applies a handler stored in formEnvironment under the component and event name. Each
 * ModuleMethod built in the constructor carries a selector that servicesFrame maps back to one of
 * these methods.
 */
package com.lanvilio.android.ikakhan001.moneyapp;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

public class services extends Form implements Runnable
{
  /**
   * Each constructor call reassigns these static procedures, so they point at the frame of the
   * instance built most recently. nullValueProc is the thunk whose result, null, $define binds to
   * the global *the-null-value*.
   */
  static ModuleMethod nullValueProc = null;
  static ModuleMethod formInitProc = null;
  static ModuleMethod button1ReplInitProc = null;
  static ModuleMethod button1InitProc = null;
  static ModuleMethod button2ReplInitProc = null;
  static ModuleMethod button2InitProc = null;
  static ModuleMethod button3ReplInitProc = null;
  static ModuleMethod button3InitProc = null;
  static ModuleMethod button4ReplInitProc = null;
  static ModuleMethod button4InitProc = null;
  static ModuleMethod button5ReplInitProc = null;
  static ModuleMethod button5InitProc = null;
  static ModuleMethod button6ReplInitProc = null;
  static ModuleMethod button6InitProc = null;
  static ModuleMethod button7ReplInitProc = null;
  static ModuleMethod button7InitProc = null;
  static ModuleMethod button8ReplInitProc = null;
  static ModuleMethod button8InitProc = null;
  static ModuleMethod button9ReplInitProc = null;
  static ModuleMethod button9InitProc = null;
  static ModuleMethod button10ReplInitProc = null;
  static ModuleMethod button10InitProc = null;
  static ModuleMethod button11ReplInitProc = null;
  static ModuleMethod button11InitProc = null;
  static ModuleMethod clock1ReplInitProc = null;
  static ModuleMethod clock1InitProc = null;
  /**
   * run sets this to null and $define sets it to this instance. A failure in run is caught before
   * that assignment, so the field is set even when run threw.
   */
  public static services services;

  /**
   * Symbols naming frame procedures, properties, value types and components, passed to runtime
   * calls and environment lookups. The static block below fills each of them once.
   */
  static final SimpleSymbol SYM_LOOKUP_HANDLER;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_SEND_ERROR;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  /**
   * Each component has a class-name string for the REPL branch of run and another for the queued
   * branch. $define passes the queued one to Invoke.make to construct the component.
   */
  static final FString CLASS_Clock1;
  static final IntNum int10000;
  static final SimpleSymbol PROP_TimerInterval;
  static final SimpleSymbol SYM_Clock1;
  static final FString CLASS_Clock1_REPL;
  static final FString CLASS_AdMob_Interstitial2;
  static final SimpleSymbol SYM_AdMob_Interstitial2;
  static final FString CLASS_AdMob_Interstitial2_REPL;
  static final FString CLASS_AdMob_Interstitial1;
  static final SimpleSymbol SYM_AdMob_Interstitial1;
  static final FString CLASS_AdMob_Interstitial1_REPL;
  static final FString CLASS_Button11;
  /**
   * Passed as BackgroundColor with type number. Every button's COLOR_ constant holds the same
   * value, so recolouring one button means changing only its own constant.
   */
  static final IntNum COLOR_Button11;
  static final SimpleSymbol SYM_Button11;
  static final FString CLASS_Button11_REPL;
  static final FString CLASS_Button10;
  static final IntNum COLOR_Button10;
  static final SimpleSymbol SYM_Button10;
  static final FString CLASS_Button10_REPL;
  static final FString CLASS_Button9;
  static final IntNum COLOR_Button9;
  static final SimpleSymbol SYM_Button9;
  static final FString CLASS_Button9_REPL;
  static final FString CLASS_Button8;
  static final SimpleSymbol PROP_FontItalic;
  static final IntNum COLOR_Button8;
  static final SimpleSymbol SYM_Button8;
  static final FString CLASS_Button8_REPL;
  static final FString CLASS_Button7;
  static final IntNum int14;
  static final IntNum COLOR_Button7;
  static final SimpleSymbol SYM_Button7;
  static final FString CLASS_Button7_REPL;
  static final FString CLASS_Button6;
  static final IntNum int18;
  static final IntNum COLOR_Button6;
  static final SimpleSymbol SYM_Button6;
  static final FString CLASS_Button6_REPL;
  static final SimpleSymbol SYM_Button5_Click;
  static final SimpleSymbol TYPE_text;
  /**
   * A one-element list (text) that callYailPrimitive receives with the click handler's single
   * screen-name argument. Each POS_ constant below is built the same way.
   */
  static final PairWithPosition POS_Button5_Click;
  static final FString CLASS_Button5;
  static final IntNum COLOR_Button5;
  static final SimpleSymbol SYM_Button5;
  static final FString CLASS_Button5_REPL;
  static final SimpleSymbol SYM_Button4_Click;
  static final PairWithPosition POS_Button4_Click;
  static final FString CLASS_Button4;
  static final IntNum COLOR_Button4;
  static final SimpleSymbol SYM_Button4;
  static final FString CLASS_Button4_REPL;
  static final SimpleSymbol SYM_Button3_Click;
  static final PairWithPosition POS_Button3_Click;
  static final FString CLASS_Button3;
  static final IntNum COLOR_Button3;
  static final SimpleSymbol SYM_Button3;
  static final FString CLASS_Button3_REPL;
  static final SimpleSymbol SYM_Button2_Click;
  static final PairWithPosition POS_Button2_Click;
  static final FString CLASS_Button2;
  static final IntNum COLOR_Button2;
  static final SimpleSymbol SYM_Button2;
  static final FString CLASS_Button2_REPL;
  static final SimpleSymbol EVENT_Click;
  static final SimpleSymbol SYM_Button1_Click;
  static final PairWithPosition POS_Button1_Click;
  static final FString CLASS_Button1;
  static final SimpleSymbol PROP_Text;
  static final IntNum int16;
  static final SimpleSymbol PROP_FontSize;
  static final SimpleSymbol TYPE_boolean;
  static final SimpleSymbol PROP_FontBold;
  static final SimpleSymbol TYPE_number;
  static final IntNum COLOR_Button1;
  static final SimpleSymbol PROP_BackgroundColor;
  static final SimpleSymbol SYM_Button1;
  static final FString CLASS_Button1_REPL;
  static final SimpleSymbol PROP_Title;
  static final SimpleSymbol PROP_Sizing;
  static final SimpleSymbol PROP_BackgroundImage;
  static final SimpleSymbol PROP_AppName;
  static final SimpleSymbol SYM_NULL_VALUE;
  static final SimpleSymbol SYM_getMessage;
  static final SimpleSymbol SYM_FORM_NAME;

  public Boolean debugForm;
  public ThunkableAdMobInterstitial AdMob_Interstitial1;
  public ThunkableAdMobInterstitial AdMob_Interstitial2;
  public Button Button1;
  public Button Button10;
  public Button Button11;
  public Button Button2;
  public Button Button3;
  public Button Button4;
  public Button Button5;
  public Button Button6;
  public Button Button7;
  public Button Button8;
  public Button Button9;
  public Clock Clock1;
  /**
   * Queues that run fills through the add-to methods. Every add prepends with cons, so each list
   * holds its entries newest-first. $define reverses the global vars, after-creation thunks and
   * components back to the order they were queued, but walks eventsToRegister as it stands.
   */
  public LList componentsToCreate;
  public LList eventsToRegister;
  public LList formDoAfterCreation;
  /**
   * Binds the form's own name, the components and the click handlers. run creates it, so
   * addToFormEnvironment and isBoundInFormEnvironment need run to have executed; only
   * lookupInFormEnvironment tolerates a null environment.
   */
  public Environment formEnvironment;
  public Symbol formNameSymbol;
  public Environment globalVarEnvironment;
  public LList globalVarsToCreate;
  /**
   * Procedure objects built in the constructor. The selector number given to each is the case
   * servicesFrame switches on; for example, androidLogForm uses 1 and dispatchEvent uses 13.
   */
  public final ModuleMethod androidLogForm;
  public final ModuleMethod addToFormEnvironment;
  public final ModuleMethod lookupInFormEnvironment;
  public final ModuleMethod isBoundInFormEnvironment;
  public final ModuleMethod addToGlobalVarEnvironment;
  public final ModuleMethod addToEvents;
  public final ModuleMethod addToComponents;
  public final ModuleMethod addToGlobalVars;
  public final ModuleMethod addToFormDoAfterCreation;
  public final ModuleMethod sendError;
  public final ModuleMethod processException;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookupHandler;
  public final ModuleMethod defineProc;
  public final ModuleMethod button1Click;
  public final ModuleMethod button2Click;
  public final ModuleMethod button3Click;
  public final ModuleMethod button4Click;
  public final ModuleMethod button5Click;

  /**
   * Creates every shared symbol, string and number once, when the class loads. A failure is
   * rethrown unchecked, so class initialization fails instead of leaving final fields unset.
   */
  static
  {
    try {
      // readResolve swaps the fresh symbol for the shared symbol with the same name, so these
      // constants are the same instances the runtime uses for those names.
      SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      CLASS_Clock1 = new FString("com.google.appinventor.components.runtime.Clock");
      // Used only as Clock1's TimerInterval.
      int10000 = IntNum.make(10000);
      PROP_TimerInterval = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
      SYM_Clock1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      CLASS_Clock1_REPL = new FString("com.google.appinventor.components.runtime.Clock");
      CLASS_AdMob_Interstitial2 = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      SYM_AdMob_Interstitial2 = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial2").readResolve();
      CLASS_AdMob_Interstitial2_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      CLASS_AdMob_Interstitial1 = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      SYM_AdMob_Interstitial1 = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
      CLASS_AdMob_Interstitial1_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      CLASS_Button11 = new FString("com.google.appinventor.components.runtime.Button");
      COLOR_Button11 = IntNum.make(16777215);
      SYM_Button11 = (SimpleSymbol) new SimpleSymbol("Button11").readResolve();
      CLASS_Button11_REPL = new FString("com.google.appinventor.components.runtime.Button");
      CLASS_Button10 = new FString("com.google.appinventor.components.runtime.Button");
      COLOR_Button10 = IntNum.make(16777215);
      SYM_Button10 = (SimpleSymbol) new SimpleSymbol("Button10").readResolve();
      CLASS_Button10_REPL = new FString("com.google.appinventor.components.runtime.Button");
      CLASS_Button9 = new FString("com.google.appinventor.components.runtime.Button");
      COLOR_Button9 = IntNum.make(16777215);
      SYM_Button9 = (SimpleSymbol) new SimpleSymbol("Button9").readResolve();
      CLASS_Button9_REPL = new FString("com.google.appinventor.components.runtime.Button");
      CLASS_Button8 = new FString("com.google.appinventor.components.runtime.Button");
      PROP_FontItalic = (SimpleSymbol) new SimpleSymbol("FontItalic").readResolve();
      COLOR_Button8 = IntNum.make(16777215);
      SYM_Button8 = (SimpleSymbol) new SimpleSymbol("Button8").readResolve();
      CLASS_Button8_REPL = new FString("com.google.appinventor.components.runtime.Button");
      CLASS_Button7 = new FString("com.google.appinventor.components.runtime.Button");
      // Font sizes: 14 for Buttons 7 and 8, 18 for Button6 and 16 for Buttons 1 to 5.
      int14 = IntNum.make(14);
      COLOR_Button7 = IntNum.make(16777215);
      SYM_Button7 = (SimpleSymbol) new SimpleSymbol("Button7").readResolve();
      CLASS_Button7_REPL = new FString("com.google.appinventor.components.runtime.Button");
      CLASS_Button6 = new FString("com.google.appinventor.components.runtime.Button");
      int18 = IntNum.make(18);
      COLOR_Button6 = IntNum.make(16777215);
      SYM_Button6 = (SimpleSymbol) new SimpleSymbol("Button6").readResolve();
      CLASS_Button6_REPL = new FString("com.google.appinventor.components.runtime.Button");
      SYM_Button5_Click = (SimpleSymbol) new SimpleSymbol("Button5$Click").readResolve();
      TYPE_text = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      POS_Button5_Click = PairWithPosition.make(TYPE_text, LList.Empty, "/tmp/1511957177016_0.49143041403042287-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/moneyapp/services.yail", 368716);
      CLASS_Button5 = new FString("com.google.appinventor.components.runtime.Button");
      COLOR_Button5 = IntNum.make(16777215);
      SYM_Button5 = (SimpleSymbol) new SimpleSymbol("Button5").readResolve();
      CLASS_Button5_REPL = new FString("com.google.appinventor.components.runtime.Button");
      SYM_Button4_Click = (SimpleSymbol) new SimpleSymbol("Button4$Click").readResolve();
      POS_Button4_Click = PairWithPosition.make(TYPE_text, LList.Empty, "/tmp/1511957177016_0.49143041403042287-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/moneyapp/services.yail", 307278);
      CLASS_Button4 = new FString("com.google.appinventor.components.runtime.Button");
      COLOR_Button4 = IntNum.make(16777215);
      SYM_Button4 = (SimpleSymbol) new SimpleSymbol("Button4").readResolve();
      CLASS_Button4_REPL = new FString("com.google.appinventor.components.runtime.Button");
      SYM_Button3_Click = (SimpleSymbol) new SimpleSymbol("Button3$Click").readResolve();
      POS_Button3_Click = PairWithPosition.make(TYPE_text, LList.Empty, "/tmp/1511957177016_0.49143041403042287-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/moneyapp/services.yail", 245837);
      CLASS_Button3 = new FString("com.google.appinventor.components.runtime.Button");
      COLOR_Button3 = IntNum.make(16777215);
      SYM_Button3 = (SimpleSymbol) new SimpleSymbol("Button3").readResolve();
      CLASS_Button3_REPL = new FString("com.google.appinventor.components.runtime.Button");
      SYM_Button2_Click = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
      POS_Button2_Click = PairWithPosition.make(TYPE_text, LList.Empty, "/tmp/1511957177016_0.49143041403042287-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/moneyapp/services.yail", 184399);
      CLASS_Button2 = new FString("com.google.appinventor.components.runtime.Button");
      COLOR_Button2 = IntNum.make(16777215);
      SYM_Button2 = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
      CLASS_Button2_REPL = new FString("com.google.appinventor.components.runtime.Button");
      EVENT_Click = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      SYM_Button1_Click = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      POS_Button1_Click = PairWithPosition.make(TYPE_text, LList.Empty, "/tmp/1511957177016_0.49143041403042287-0/youngandroidproject/../src/com/lanvilio/android/sampleuser/moneyapp/services.yail", 122959);
      CLASS_Button1 = new FString("com.google.appinventor.components.runtime.Button");
      PROP_Text = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      int16 = IntNum.make(16);
      PROP_FontSize = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      TYPE_boolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      PROP_FontBold = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      TYPE_number = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      COLOR_Button1 = IntNum.make(16777215);
      PROP_BackgroundColor = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      SYM_Button1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      CLASS_Button1_REPL = new FString("com.google.appinventor.components.runtime.Button");
      PROP_Title = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      PROP_Sizing = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      PROP_BackgroundImage = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      PROP_AppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      SYM_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      SYM_getMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SYM_FORM_NAME = (SimpleSymbol) new SimpleSymbol("services").readResolve();
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  public services()
  {
    ModuleInfo.register(this);

    // A single frame serves every procedure below. Its form field must point back here, because
    // the instance methods it dispatches to (click handlers, environment access, dispatchEvent)
    // run against frame.form.
    servicesFrame frame = new servicesFrame();
    frame.form = this;
    this.androidLogForm = new ModuleMethod(frame, 1, SYM_ANDROID_LOG_FORM, 4097);
    this.addToFormEnvironment = new ModuleMethod(frame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookupInFormEnvironment = new ModuleMethod(frame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.isBoundInFormEnvironment = new ModuleMethod(frame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.addToGlobalVarEnvironment = new ModuleMethod(frame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.addToEvents = new ModuleMethod(frame, 7, SYM_ADD_TO_EVENTS, 8194);
    this.addToComponents = new ModuleMethod(frame, 8, SYM_ADD_TO_COMPONENTS, 16388);
    this.addToGlobalVars = new ModuleMethod(frame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
    this.addToFormDoAfterCreation = new ModuleMethod(frame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.sendError = new ModuleMethod(frame, 11, SYM_SEND_ERROR, 4097);
    this.processException = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, SYM_DISPATCH_EVENT, 16388);
    this.lookupHandler = new ModuleMethod(frame, 14, SYM_LOOKUP_HANDLER, 8194);
    nullValueProc = new ModuleMethod(frame, 15, null, 0);
    nullValueProc.setProperty("source-location", "/tmp/runtime1405007902225768653.scm:552");
    // Selector 16 makes the frame call $define on this form.
    this.defineProc = new ModuleMethod(frame, 16, "$define", 0);
    formInitProc = new ModuleMethod(frame, 17, null, 0);
    button1ReplInitProc = new ModuleMethod(frame, 18, null, 0);
    button1InitProc = new ModuleMethod(frame, 19, null, 0);
    // Click handlers are instance procedures, because run stores them in formEnvironment and
    // dispatchEvent applies them. The init procedures wrap static methods that address components
    // only by symbol.
    this.button1Click = new ModuleMethod(frame, 20, SYM_Button1_Click, 0);
    button2ReplInitProc = new ModuleMethod(frame, 21, null, 0);
    button2InitProc = new ModuleMethod(frame, 22, null, 0);
    this.button2Click = new ModuleMethod(frame, 23, SYM_Button2_Click, 0);
    button3ReplInitProc = new ModuleMethod(frame, 24, null, 0);
    button3InitProc = new ModuleMethod(frame, 25, null, 0);
    this.button3Click = new ModuleMethod(frame, 26, SYM_Button3_Click, 0);
    button4ReplInitProc = new ModuleMethod(frame, 27, null, 0);
    button4InitProc = new ModuleMethod(frame, 28, null, 0);
    this.button4Click = new ModuleMethod(frame, 29, SYM_Button4_Click, 0);
    button5ReplInitProc = new ModuleMethod(frame, 30, null, 0);
    button5InitProc = new ModuleMethod(frame, 31, null, 0);
    this.button5Click = new ModuleMethod(frame, 32, SYM_Button5_Click, 0);
    // Buttons 6 to 11 and Clock1 get init procedures only. No click procedure exists for them, so
    // run binds no handler and registers no event for them.
    button6ReplInitProc = new ModuleMethod(frame, 33, null, 0);
    button6InitProc = new ModuleMethod(frame, 34, null, 0);
    button7ReplInitProc = new ModuleMethod(frame, 35, null, 0);
    button7InitProc = new ModuleMethod(frame, 36, null, 0);
    button8ReplInitProc = new ModuleMethod(frame, 37, null, 0);
    button8InitProc = new ModuleMethod(frame, 38, null, 0);
    button9ReplInitProc = new ModuleMethod(frame, 39, null, 0);
    button9InitProc = new ModuleMethod(frame, 40, null, 0);
    button10ReplInitProc = new ModuleMethod(frame, 41, null, 0);
    button10InitProc = new ModuleMethod(frame, 42, null, 0);
    button11ReplInitProc = new ModuleMethod(frame, 43, null, 0);
    button11InitProc = new ModuleMethod(frame, 44, null, 0);
    clock1ReplInitProc = new ModuleMethod(frame, 45, null, 0);
    clock1InitProc = new ModuleMethod(frame, 46, null, 0);
  }

  /**
   * Every array element must be a Symbol, because each car is cast to Symbol. The loop collects
   * names newest-first, so they are reversed before string-append. For example, symbols a and bc
   * give the name list (bc a), reversed to (a bc), which yields the symbol abc.
   */
  public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
    LList names = LList.Empty;
    Object rest = LList.makeList(symbols, 0);
    // Collect the names of all symbols, then append them into one symbol name
    while (rest != LList.Empty) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    }
    // string-append is applied with the reversed name list as its argument list, so it receives
    // each name as a separate argument.
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    return misc.string$To$Symbol((CharSequence) joined);
  }

  /**
   * Body of nullValueProc. $define applies that procedure as the value thunk of *the-null-value*,
   * so the global is bound to null.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Builds the screen from what run queued, in a fixed order that later steps depend on. A failure
   * in run is reported but does not stop the steps below. A YailRuntimeError during them is
   * reported and ends setup at that point, and any other Throwable propagates unchecked.
   */
  @Override
  public void $define() {
    try {
      // Scheme becomes the default language before the module body in run executes.
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception e) {
        // Entries queued before the failure remain in the lists and are still processed below.
        androidLogForm(e.getMessage());
        processException(e);
      }
      services = this;
      // This binding must come before component creation. Each component's container, which is the
      // form name for every component here, is resolved through lookupInFormEnvironment, and
      // resolving it must yield this form.
      addToFormEnvironment(SYM_FORM_NAME, this);
      Pair eventPair;
      // Each entry is a (component . event) pair from addToEvents, for example (Button1 . Click).
      // Both halves are turned into strings for EventDispatcher, and a null half stays null.
      for (Object events = this.eventsToRegister; events != LList.Empty; events = eventPair.getCdr()) {
        eventPair = (Pair) events;
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }
      try {
        // This entry is prepended after run has finished, so after the reversal below it is
        // evaluated after any globals that run queued.
        addToGlobalVars(SYM_NULL_VALUE, nullValueProc);
        LList varValPairs = lists.reverse(this.globalVarsToCreate);
        Pair varPair;
        // Each entry is the two-element list (symbol thunk). The thunk is called with no arguments
        // and its result is stored under the symbol in globalVarEnvironment, replacing any earlier
        // value.
        for (Object vars = varValPairs; vars != LList.Empty; vars = varPair.getCdr()) {
          varPair = (Pair) vars;
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair initPair;
        // Entries are Promises, such as the one wrapping formInitProc. Forcing one runs its thunk,
        // which here sets AppName, BackgroundImage, Sizing and Title on the form before any
        // component exists.
        for (Object inits = lists.reverse(this.formDoAfterCreation); inits != LList.Empty; inits = initPair.getCdr()) {
          initPair = (Pair) inits;
          misc.force(initPair.getCar());
        }
        // Each definition is the list (container type name thunk) from addToComponents: car is the
        // container, cadr the class-name string, caddr the name symbol and cadddr the init thunk
        // or #f. Three separate passes ensure every component exists and is bound before any
        // property thunk runs, and every property is set before any initialize call.
        LList componentDefs = lists.reverse(this.componentsToCreate);
        Pair componentPair;
        for (Object defs = componentDefs; defs != LList.Empty; defs = componentPair.getCdr()) {
          componentPair = (Pair) defs;
          Object componentDef = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentDef);
          Object componentType = lists.cadr.apply1(componentDef);
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentDef));
          // Constructs the component from its class-name string, with the resolved container as
          // the constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // The name symbol selects the public field of the same name, for example Button1. A
          // component field must therefore be spelled exactly like its symbol, or this step fails.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        Pair setterPair;
        for (Object defs = componentDefs; defs != LList.Empty; defs = setterPair.getCdr()) {
          setterPair = (Pair) defs;
          Object componentDef = setterPair.getCar();
          Object propertyThunk = lists.cadddr.apply1(componentDef);
          // The two interstitial components are queued with #f instead of a thunk. They are
          // created and initialized but skip this property step.
          if (propertyThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(propertyThunk);
          }
        }
        Pair initializePair;
        for (Object defs = componentDefs; defs != LList.Empty; defs = initializePair.getCdr()) {
          initializePair = (Pair) defs;
          Object componentDef = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentDef);
          // Reads each component back from the field the first pass filled, so the field name and
          // the symbol must still agree here.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError e) {
        // Reported through the same alert as other runtime failures, and any remaining passes are
        // skipped.
        processException(e);
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * The one-argument form used by $define and dispatchEvent. For an unbound name it returns
   * Boolean.FALSE rather than null.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Outside the REPL, run wraps this in a Promise that $define forces. The REPL branch of run
   * performs the same four settings directly, so a change here must be mirrored there.
   */
  static Object formInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, PROP_AppName, "moneyapp", TYPE_text);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, PROP_BackgroundImage, "ik.jpg", TYPE_text);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, PROP_Sizing, "Responsive", TYPE_text);
    return runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, PROP_Title, "services", TYPE_text);
  }

  /**
   * Passed to addComponentWithinRepl in REPL mode, while button1Init is queued for $define
   * otherwise. Both set identical properties, so changing one without the other makes the two
   * modes differ. The same pairing holds for every ReplInit and Init method below.
   */
  static Object button1ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Button1, PROP_BackgroundColor, COLOR_Button1, TYPE_number);
    runtime.setAndCoerceProperty$Ex(SYM_Button1, PROP_FontBold, Boolean.TRUE, TYPE_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Button1, PROP_FontSize, int16, TYPE_number);
    return runtime.setAndCoerceProperty$Ex(SYM_Button1, PROP_Text, "Facebook", TYPE_text);
  }

  /**
   * Applied in $define's property pass, after every component, Button1 included, has been created
   * and bound.
   */
  static Object button1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Button1, PROP_BackgroundColor, COLOR_Button1, TYPE_number);
    runtime.setAndCoerceProperty$Ex(SYM_Button1, PROP_FontBold, Boolean.TRUE, TYPE_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Button1, PROP_FontSize, int16, TYPE_number);
    return runtime.setAndCoerceProperty$Ex(SYM_Button1, PROP_Text, "Facebook", TYPE_text);
  }

  /**
   * Bound in formEnvironment under Button1$Click and applied by dispatchEvent with the event
   * arguments, so it must accept the argument count the event delivers; this procedure takes none.
   * setThisForm comes first so the runtime works against this form, then the screen named by the
   * string literal is opened.
   */
  public Object button1Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("facebook"), POS_Button1_Click, "open another screen");
  }

  static Object button2ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Button2, PROP_BackgroundColor, COLOR_Button2, TYPE_number);
    runtime.setAndCoerceProperty$Ex(SYM_Button2, PROP_FontBold, Boolean.TRUE, TYPE_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Button2, PROP_FontSize, int16, TYPE_number);
    return runtime.setAndCoerceProperty$Ex(SYM_Button2, PROP_Text, "Flipkart", TYPE_text);
  }

  static Object button2Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Button2, PROP_BackgroundColor, COLOR_Button2, TYPE_number);
    runtime.setAndCoerceProperty$Ex(SYM_Button2, PROP_FontBold, Boolean.TRUE, TYPE_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Button2, PROP_FontSize, int16, TYPE_number);
    return runtime.setAndCoerceProperty$Ex(SYM_Button2, PROP_Text, "Flipkart", TYPE_text);
  }

  /**
   * Differs from button1Click only in the screen name. Its binding Button2$Click must match the
   * name lookupHandler builds from Button2 and Click.
   */
  public Object button2Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("flipkart"), POS_Button2_Click, "open another screen");
  }

  static Object button3ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Button3, PROP_BackgroundColor, COLOR_Button3, TYPE_number);
    runtime.setAndCoerceProperty$Ex(SYM_Button3, PROP_FontBold, Boolean.TRUE, TYPE_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Button3, PROP_FontSize, int16, TYPE_number);
    return runtime.setAndCoerceProperty$Ex(SYM_Button3, PROP_Text, "Amazon", TYPE_text);
  }

  static Object button3Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Button3, PROP_BackgroundColor, COLOR_Button3, TYPE_number);
    runtime.setAndCoerceProperty$Ex(SYM_Button3, PROP_FontBold, Boolean.TRUE, TYPE_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Button3, PROP_FontSize, int16, TYPE_number);
    return runtime.setAndCoerceProperty$Ex(SYM_Button3, PROP_Text, "Amazon", TYPE_text);
  }

  public Object button3Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("amazon"), POS_Button3_Click, "open another screen");
  }

  static Object button4ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Button4, PROP_BackgroundColor, COLOR_Button4, TYPE_number);
    runtime.setAndCoerceProperty$Ex(SYM_Button4, PROP_FontBold, Boolean.TRUE, TYPE_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Button4, PROP_FontSize, int16, TYPE_number);
    return runtime.setAndCoerceProperty$Ex(SYM_Button4, PROP_Text, "Railway", TYPE_text);
  }

  static Object button4Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Button4, PROP_BackgroundColor, COLOR_Button4, TYPE_number);
    runtime.setAndCoerceProperty$Ex(SYM_Button4, PROP_FontBold, Boolean.TRUE, TYPE_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Button4, PROP_FontSize, int16, TYPE_number);
    return runtime.setAndCoerceProperty$Ex(SYM_Button4, PROP_Text, "Railway", TYPE_text);
  }

  public Object button4Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("railway"), POS_Button4_Click, "open another screen");
  }

  static Object button5ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Button5, PROP_BackgroundColor, COLOR_Button5, TYPE_number);
    runtime.setAndCoerceProperty$Ex(SYM_Button5, PROP_FontBold, Boolean.TRUE, TYPE_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Button5, PROP_FontSize, int16, TYPE_number);
    return runtime.setAndCoerceProperty$Ex(SYM_Button5, PROP_Text, "Jokes", TYPE_text);
  }

  static Object button5Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Button5, PROP_BackgroundColor, COLOR_Button5, TYPE_number);
    runtime.setAndCoerceProperty$Ex(SYM_Button5, PROP_FontBold, Boolean.TRUE, TYPE_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Button5, PROP_FontSize, int16, TYPE_number);
    return runtime.setAndCoerceProperty$Ex(SYM_Button5, PROP_Text, "Jokes", TYPE_text);
  }

  public Object button5Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("jokes"), POS_Button5_Click, "open another screen");
  }

  /**
   * Button6 is the only button at font size 18, and it has no click handler.
   */
  static Object button6ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Button6, PROP_BackgroundColor, COLOR_Button6, TYPE_number);
    runtime.setAndCoerceProperty$Ex(SYM_Button6, PROP_FontBold, Boolean.TRUE, TYPE_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Button6, PROP_FontSize, int18, TYPE_number);
    return runtime.setAndCoerceProperty$Ex(SYM_Button6, PROP_Text, "TASKS", TYPE_text);
  }

  static Object button6Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Button6, PROP_BackgroundColor, COLOR_Button6, TYPE_number);
    runtime.setAndCoerceProperty$Ex(SYM_Button6, PROP_FontBold, Boolean.TRUE, TYPE_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Button6, PROP_FontSize, int18, TYPE_number);
    return runtime.setAndCoerceProperty$Ex(SYM_Button6, PROP_Text, "TASKS", TYPE_text);
  }

  static Object button7ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Button7, PROP_BackgroundColor, COLOR_Button7, TYPE_number);
    runtime.setAndCoerceProperty$Ex(SYM_Button7, PROP_FontBold, Boolean.TRUE, TYPE_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Button7, PROP_FontSize, int14, TYPE_number);
    return runtime.setAndCoerceProperty$Ex(SYM_Button7, PROP_Text, "Coming Soon", TYPE_text);
  }

  static Object button7Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Button7, PROP_BackgroundColor, COLOR_Button7, TYPE_number);
    runtime.setAndCoerceProperty$Ex(SYM_Button7, PROP_FontBold, Boolean.TRUE, TYPE_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Button7, PROP_FontSize, int14, TYPE_number);
    return runtime.setAndCoerceProperty$Ex(SYM_Button7, PROP_Text, "Coming Soon", TYPE_text);
  }

  static Object button8ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Button8, PROP_BackgroundColor, COLOR_Button8, TYPE_number);
    runtime.setAndCoerceProperty$Ex(SYM_Button8, PROP_FontBold, Boolean.TRUE, TYPE_boolean);
    // Button8 is the only button that sets both FontItalic and a FontSize.
    runtime.setAndCoerceProperty$Ex(SYM_Button8, PROP_FontItalic, Boolean.TRUE, TYPE_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Button8, PROP_FontSize, int14, TYPE_number);
    return runtime.setAndCoerceProperty$Ex(SYM_Button8, PROP_Text, "Coming Soon", TYPE_text);
  }

  static Object button8Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Button8, PROP_BackgroundColor, COLOR_Button8, TYPE_number);
    runtime.setAndCoerceProperty$Ex(SYM_Button8, PROP_FontBold, Boolean.TRUE, TYPE_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Button8, PROP_FontItalic, Boolean.TRUE, TYPE_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Button8, PROP_FontSize, int14, TYPE_number);
    return runtime.setAndCoerceProperty$Ex(SYM_Button8, PROP_Text, "Coming Soon", TYPE_text);
  }

  /**
   * Buttons 9 to 11 set no FontSize, so they keep the component's own default.
   */
  static Object button9ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Button9, PROP_BackgroundColor, COLOR_Button9, TYPE_number);
    runtime.setAndCoerceProperty$Ex(SYM_Button9, PROP_FontBold, Boolean.TRUE, TYPE_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Button9, PROP_FontItalic, Boolean.TRUE, TYPE_boolean);
    return runtime.setAndCoerceProperty$Ex(SYM_Button9, PROP_Text, "Coming Soon", TYPE_text);
  }

  static Object button9Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Button9, PROP_BackgroundColor, COLOR_Button9, TYPE_number);
    runtime.setAndCoerceProperty$Ex(SYM_Button9, PROP_FontBold, Boolean.TRUE, TYPE_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Button9, PROP_FontItalic, Boolean.TRUE, TYPE_boolean);
    return runtime.setAndCoerceProperty$Ex(SYM_Button9, PROP_Text, "Coming Soon", TYPE_text);
  }

  static Object button10ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Button10, PROP_BackgroundColor, COLOR_Button10, TYPE_number);
    runtime.setAndCoerceProperty$Ex(SYM_Button10, PROP_FontBold, Boolean.TRUE, TYPE_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Button10, PROP_FontItalic, Boolean.TRUE, TYPE_boolean);
    return runtime.setAndCoerceProperty$Ex(SYM_Button10, PROP_Text, "Coming Soon", TYPE_text);
  }

  static Object button10Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Button10, PROP_BackgroundColor, COLOR_Button10, TYPE_number);
    runtime.setAndCoerceProperty$Ex(SYM_Button10, PROP_FontBold, Boolean.TRUE, TYPE_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Button10, PROP_FontItalic, Boolean.TRUE, TYPE_boolean);
    return runtime.setAndCoerceProperty$Ex(SYM_Button10, PROP_Text, "Coming Soon", TYPE_text);
  }

  static Object button11ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Button11, PROP_BackgroundColor, COLOR_Button11, TYPE_number);
    runtime.setAndCoerceProperty$Ex(SYM_Button11, PROP_FontBold, Boolean.TRUE, TYPE_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Button11, PROP_FontItalic, Boolean.TRUE, TYPE_boolean);
    return runtime.setAndCoerceProperty$Ex(SYM_Button11, PROP_Text, "Coming Soon", TYPE_text);
  }

  static Object button11Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Button11, PROP_BackgroundColor, COLOR_Button11, TYPE_number);
    runtime.setAndCoerceProperty$Ex(SYM_Button11, PROP_FontBold, Boolean.TRUE, TYPE_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Button11, PROP_FontItalic, Boolean.TRUE, TYPE_boolean);
    return runtime.setAndCoerceProperty$Ex(SYM_Button11, PROP_Text, "Coming Soon", TYPE_text);
  }

  /**
   * TimerInterval receives 10000 with type number. clock1Init is the queued twin that $define
   * applies in its property pass.
   */
  static Object clock1ReplInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_Clock1, PROP_TimerInterval, int10000, TYPE_number);
  }

  static Object clock1Init() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_Clock1, PROP_TimerInterval, int10000, TYPE_number);
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Replaces any earlier binding for the same name. If run has not yet created formEnvironment,
   * the put throws NullPointerException.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.formEnvironment, object));
    this.formEnvironment.put(name, object);
  }

  /**
   * Returns defaultValue both when run has not created the environment and when the name is
   * unbound. For example, an unknown symbol with a default of #f yields #f.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // Falls back to the default when there is no environment or the name is unbound
    return (this.formEnvironment != null && this.formEnvironment.isBound(name)) ? this.formEnvironment.get(name) : defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment, this does not check for a null environment, so run must have
   * executed first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.formEnvironment.isBound(name);
  }

  /**
   * Replaces any earlier value for the same name, and needs run to have created
   * globalVarEnvironment.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, object));
    this.globalVarEnvironment.put(name, object);
  }

  /**
   * The pair stores objects, usually symbols. $define converts each half with toString before
   * registering it.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }

  /**
   * Records the four-element definition that $define walks in three passes. initThunk may be
   * Boolean.FALSE to skip the property pass.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }

  public void addToGlobalVars(Object var, Object valThunk) {
    this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
  }

  /**
   * $define forces each queued thunk once, in the order the thunks were added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }

  public void sendError(Object error) {
    // Passes the error's string form to RetValManager, or null when the error is null.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Calls getMessage through named-part lookup, so any object with that method is accepted. The
   * alert title is the YailRuntimeError's error type, or Runtime Error for anything else, and its
   * button reads End Application. A failure while reporting is rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_getMessage));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Handles an event only when the registered name is bound to this exact component object. In
   * that case the handler is applied to the arguments and true is returned. A bound name holding a
   * different object returns false with no further action. An unbound name also asks
   * EventDispatcher to drop the delegation for that name and event.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredSymbol)) {
      // Compared by identity, so a component rebound under the same name stops receiving events
      // for the old object.
      if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
        // If no handler is bound, lookupHandler yields Boolean.FALSE. Applying that fails, so
        // control lands in the catch below and the method returns false.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          return false;
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return false;
  }

  /**
   * Builds the full event name from the component and event strings and looks it up. run binds
   * handlers under symbols such as Button1$Click, so the lookup succeeds only when the built name
   * has that spelling.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Swaps the call context's consumer for VoidConsumer before running the body, so every value
   * that run(CallContext) writes with Values.writeValues is discarded. The saved consumer and any
   * failure are then handed to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run($ctx);
      failure = null;
    } catch (Throwable e) {
      failure = e;
    }
    ModuleBody.runCleanup($ctx, failure, $result);
  }

  /**
   * Resets the form state, then for each component either acts at once or queues work for $define,
   * testing runtime.$Stthis$Mnis$Mnthe$Mnrepl$St at every step. The queue fields are reset to
   * empty on each call, so a second run discards entries from the first.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.debugForm = Boolean.FALSE;
    // The environments are named after the form symbol: services for components and handlers, and
    // services-global-vars for globals.
    this.formEnvironment = Environment.make(misc.symbol$To$String(SYM_FORM_NAME));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SYM_FORM_NAME), "-global-vars");
    this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    services = null;
    this.formNameSymbol = SYM_FORM_NAME;
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, PROP_AppName, "moneyapp", TYPE_text);
      runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, PROP_BackgroundImage, "ik.jpg", TYPE_text);
      runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, PROP_Sizing, "Responsive", TYPE_text);
      // In the REPL the four form properties are set immediately, and the last result goes to the
      // consumer.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, PROP_Title, "services", TYPE_text), $result);
    } else {
      // Deferred as a Promise so that formInit runs once, when $define forces it after the globals
      // are evaluated.
      addToFormDoAfterCreation(new Promise(formInitProc));
    }
    // Cleared first, the field stays null until $define's creation pass assigns it by name.
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, CLASS_Button1_REPL, SYM_Button1, button1ReplInitProc), $result);
    } else {
      addToComponents(SYM_FORM_NAME, CLASS_Button1, SYM_Button1, button1InitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler is bound before its component exists. That order is acceptable because
      // dispatchEvent looks it up only when an event arrives.
      runtime.addToCurrentFormEnvironment(SYM_Button1_Click, this.button1Click);
    } else {
      addToFormEnvironment(SYM_Button1_Click, this.button1Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the event is registered at once with the runtime's current form, instead of
      // being queued for $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      addToEvents(SYM_Button1, EVENT_Click);
    }
    this.Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, CLASS_Button2_REPL, SYM_Button2, button2ReplInitProc), $result);
    } else {
      addToComponents(SYM_FORM_NAME, CLASS_Button2, SYM_Button2, button2InitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_Button2_Click, this.button2Click);
    } else {
      addToFormEnvironment(SYM_Button2_Click, this.button2Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2", "Click");
    } else {
      addToEvents(SYM_Button2, EVENT_Click);
    }
    this.Button3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, CLASS_Button3_REPL, SYM_Button3, button3ReplInitProc), $result);
    } else {
      addToComponents(SYM_FORM_NAME, CLASS_Button3, SYM_Button3, button3InitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_Button3_Click, this.button3Click);
    } else {
      addToFormEnvironment(SYM_Button3_Click, this.button3Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button3", "Click");
    } else {
      addToEvents(SYM_Button3, EVENT_Click);
    }
    this.Button4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, CLASS_Button4_REPL, SYM_Button4, button4ReplInitProc), $result);
    } else {
      addToComponents(SYM_FORM_NAME, CLASS_Button4, SYM_Button4, button4InitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_Button4_Click, this.button4Click);
    } else {
      addToFormEnvironment(SYM_Button4_Click, this.button4Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button4", "Click");
    } else {
      addToEvents(SYM_Button4, EVENT_Click);
    }
    this.Button5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, CLASS_Button5_REPL, SYM_Button5, button5ReplInitProc), $result);
    } else {
      addToComponents(SYM_FORM_NAME, CLASS_Button5, SYM_Button5, button5InitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_Button5_Click, this.button5Click);
    } else {
      addToFormEnvironment(SYM_Button5_Click, this.button5Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button5", "Click");
    } else {
      addToEvents(SYM_Button5, EVENT_Click);
    }
    // From Button6 on, components are only created; no handler binding or event registration
    // follows.
    this.Button6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, CLASS_Button6_REPL, SYM_Button6, button6ReplInitProc), $result);
    } else {
      addToComponents(SYM_FORM_NAME, CLASS_Button6, SYM_Button6, button6InitProc);
    }
    this.Button7 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, CLASS_Button7_REPL, SYM_Button7, button7ReplInitProc), $result);
    } else {
      addToComponents(SYM_FORM_NAME, CLASS_Button7, SYM_Button7, button7InitProc);
    }
    this.Button8 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, CLASS_Button8_REPL, SYM_Button8, button8ReplInitProc), $result);
    } else {
      addToComponents(SYM_FORM_NAME, CLASS_Button8, SYM_Button8, button8InitProc);
    }
    this.Button9 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, CLASS_Button9_REPL, SYM_Button9, button9ReplInitProc), $result);
    } else {
      addToComponents(SYM_FORM_NAME, CLASS_Button9, SYM_Button9, button9InitProc);
    }
    this.Button10 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, CLASS_Button10_REPL, SYM_Button10, button10ReplInitProc), $result);
    } else {
      addToComponents(SYM_FORM_NAME, CLASS_Button10, SYM_Button10, button10InitProc);
    }
    this.Button11 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, CLASS_Button11_REPL, SYM_Button11, button11ReplInitProc), $result);
    } else {
      addToComponents(SYM_FORM_NAME, CLASS_Button11, SYM_Button11, button11InitProc);
    }
    this.AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE stands where an init procedure would go, so these components receive no
      // property settings.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, CLASS_AdMob_Interstitial1_REPL, SYM_AdMob_Interstitial1, Boolean.FALSE), $result);
    } else {
      addToComponents(SYM_FORM_NAME, CLASS_AdMob_Interstitial1, SYM_AdMob_Interstitial1, Boolean.FALSE);
    }
    this.AdMob_Interstitial2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, CLASS_AdMob_Interstitial2_REPL, SYM_AdMob_Interstitial2, Boolean.FALSE), $result);
    } else {
      addToComponents(SYM_FORM_NAME, CLASS_AdMob_Interstitial2, SYM_AdMob_Interstitial2, Boolean.FALSE);
    }
    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, CLASS_Clock1_REPL, SYM_Clock1, clock1ReplInitProc), $result);
    } else {
      addToComponents(SYM_FORM_NAME, CLASS_Clock1, SYM_Clock1, clock1InitProc);
    }
    // Runs after every component has been either added or queued.
    runtime.initRuntime();
  }

  // Throws any Throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The RuntimeException return type lets callers write throw rethrow(th), so the compiler
    // treats that path as ending. T is inferred as an unchecked type, which lets a checked
    // Throwable pass through undeclared.
    throw (T) thrown;
  }
}
