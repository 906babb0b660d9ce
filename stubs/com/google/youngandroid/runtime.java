/* Stand-in: replaces the app builder's YAIL runtime module, with only what the services screen calls. */
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import kawa.standard.Scheme;

/** The module that the screens' blocks run on: properties, primitives and the current form. */
public class runtime implements Runnable {
  /** Not FALSE while the live companion builds the screen. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form that blocks work on. */
  public static Object $Stthis$Mnform$St;
  /** open-another-screen: the current form opens the screen of that name. */
  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      ((Form) $Stthis$Mnform$St).switchForm(args[0].toString());
      return Values.empty;
    }
  };

  /** The module's definitions are the fields above; a run has nothing left to do. */
  @Override
  public void run() {
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  /** Sets the property of the component of that name in the current form, the value coerced to the type. */
  public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type) throws Throwable {
    Environment environment = formEnvironment();
    if (!environment.isBound((Symbol) componentName)) {
      throw new YailRuntimeError("Cannot find the component " + componentName, "Setting property " + property);
    }
    Object component = environment.get((Symbol) componentName);
    Scheme.applyToArgs.apply2(GetNamedPart.getNamedPart.apply2(component, property), coerce(value, type, "Setting property " + property));
    return Values.empty;
  }

  /** Applies the procedure to the arguments, each coerced to its type in the list of types. */
  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    List<Object> coerced = new ArrayList<>();
    for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
      coerced.add(coerce(((Pair) arg).getCar(), ((Pair) type).getCar(), "Bad arguments to " + name));
    }
    return ((Procedure) procedure).applyN(coerced.toArray());
  }

  /** Builds the component now in the current form, binds it under its name and sets its properties. */
  public static Object addComponentWithinRepl(Object containerName, Object className, Object componentName, Object setter) throws Throwable {
    Environment environment = formEnvironment();
    Object component = Invoke.make.apply2(className, environment.get((Symbol) containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
    environment.put((Symbol) componentName, component);
    if (setter != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(setter);
    }
    ((Form) $Stthis$Mnform$St).callInitialize(component);
    return component;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    formEnvironment().put(name, value);
  }

  private static Environment formEnvironment() throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "formEnvironment");
  }

  /** The value as text, number or boolean; one that is not of its type fails with an error of that title. */
  private static Object coerce(Object value, Object type, String errorType) {
    // Only text, number and boolean are converted here, and any other type name returns the value
    // unchanged, whereas App Inventor's runtime also coerces lists, components and other types. A
    // bad value throws at once here; App Inventor's coercion instead returns a non-coercible
    // marker, which the caller turns into an error.
    String kind = type.toString();
    if (kind.equals("text")) {
      return String.valueOf(value);
    }
    if (kind.equals("number") && !(value instanceof Number)) {
      try {
        return new BigDecimal(String.valueOf(value).trim());
      } catch (NumberFormatException e) {
        throw new YailRuntimeError("The value " + value + " is not a number", errorType);
      }
    }
    if (kind.equals("boolean") && !(value instanceof Boolean)) {
      throw new YailRuntimeError("The value " + value + " is not a boolean", errorType);
    }
    return value;
  }
}
