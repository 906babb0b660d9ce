/*
 * Routes calls made on the form's ModuleMethod objects back to the form, switching on the selector
 * number each method received in the form's constructor. matchN checks the arguments of an
 * N-argument call, stores them in the CallContext and sets pc to the count; applyN performs the
 * call. Selectors not listed fall through to ModuleBody. The form field must be set before any
 * instance-method selector is used.
 */
package com.lanvilio.android.ikakhan001.moneyapp;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

public class servicesFrame extends ModuleBody
{
  /**
   * The form's constructor sets this right after building the frame. Every instance-method case
   * dereferences it; cases that call static init methods do not.
   */
  services form;

  @Override
  public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
    // Methods that return nothing answer Values.empty. The boolean from isBoundInFormEnvironment
    // is returned as Boolean.TRUE or Boolean.FALSE.
    switch (moduleMethod.selector) {
      case 1:
        this.form.androidLogForm(arg1);
        return Values.empty;
      // Selector 3 serves both arities: with one argument it reaches the lookup that defaults to
      // #f, and with two (in apply2) the lookup that takes an explicit default.
      case 3:
        return this.form.lookupInFormEnvironment((Symbol) arg1);
      case 5:
        return this.form.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 10:
        this.form.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 11:
        this.form.sendError(arg1);
        return Values.empty;
      case 12:
        this.form.processException(arg1);
        return Values.empty;
      default:
        return super.apply1(moduleMethod, arg1);
    }
  }

  @Override
  public int match1(ModuleMethod $procedure, Object arg1, CallContext $result) {
    switch ($procedure.selector) {
      case 1:
        $result.value1 = arg1;
        $result.proc = $procedure;
        $result.pc = 1;
        return 0;
      case 3:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        $result.value1 = arg1;
        $result.proc = $procedure;
        $result.pc = 1;
        return 0;
      case 5:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        $result.value1 = arg1;
        $result.proc = $procedure;
        $result.pc = 1;
        return 0;
      case 10:
        $result.value1 = arg1;
        $result.proc = $procedure;
        $result.pc = 1;
        return 0;
      case 11:
        $result.value1 = arg1;
        $result.proc = $procedure;
        $result.pc = 1;
        return 0;
      case 12:
        // processException accepts any Object, but through this procedure only a Throwable gets
        // past the check.
        if (!(arg1 instanceof Throwable)) {
          return -786431;
        }
        $result.value1 = arg1;
        $result.proc = $procedure;
        $result.pc = 1;
        return 0;
      default:
        return super.match1($procedure, arg1, $result);
    }
  }

  @Override
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
    switch (moduleMethod.selector) {
      case 2:
        this.form.addToFormEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 3:
        return this.form.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 6:
        this.form.addToGlobalVarEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 7:
        this.form.addToEvents(arg1, arg2);
        return Values.empty;
      case 9:
        this.form.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 14:
        return this.form.lookupHandler(arg1, arg2);
      default:
        return super.apply2(moduleMethod, arg1, arg2);
    }
  }

  @Override
  public int match2(ModuleMethod $procedure, Object arg1, Object arg2, CallContext $result) {
    switch ($procedure.selector) {
      case 2:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        $result.value1 = arg1;
        $result.value2 = arg2;
        $result.proc = $procedure;
        $result.pc = 2;
        return 0;
      case 3:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        $result.value1 = arg1;
        $result.value2 = arg2;
        $result.proc = $procedure;
        $result.pc = 2;
        return 0;
      case 6:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        $result.value1 = arg1;
        $result.value2 = arg2;
        $result.proc = $procedure;
        $result.pc = 2;
        return 0;
      case 7:
        $result.value1 = arg1;
        $result.value2 = arg2;
        $result.proc = $procedure;
        $result.pc = 2;
        return 0;
      case 9:
        $result.value1 = arg1;
        $result.value2 = arg2;
        $result.proc = $procedure;
        $result.pc = 2;
        return 0;
      case 14:
        $result.value1 = arg1;
        $result.value2 = arg2;
        $result.proc = $procedure;
        $result.pc = 2;
        return 0;
      default:
        return super.match2($procedure, arg1, arg2, $result);
    }
  }

  @Override
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (moduleMethod.selector) {
      case 8:
        this.form.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 13:
        // The four arguments are cast to the types dispatchEvent declares, and the boolean result
        // is boxed.
        return this.form.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
      default:
        return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }
  }

  @Override
  public int match4(ModuleMethod $procedure, Object arg1, Object arg2, Object arg3, Object arg4, CallContext $result) {
    switch ($procedure.selector) {
      case 8:
        $result.value1 = arg1;
        $result.value2 = arg2;
        $result.value3 = arg3;
        $result.value4 = arg4;
        $result.proc = $procedure;
        $result.pc = 4;
        return 0;
      case 13:
        // Each argument is checked in turn, and the code returned differs by position, so the
        // first argument that failed can be identified.
        if (!(arg1 instanceof Component)) {
          return -786431;
        }
        $result.value1 = arg1;
        if (!(arg2 instanceof String)) {
          return -786430;
        }
        $result.value2 = arg2;
        if (!(arg3 instanceof String)) {
          return -786429;
        }
        $result.value3 = arg3;
        if (!(arg4 instanceof Object[])) {
          return -786428;
        }
        $result.value4 = arg4;
        $result.proc = $procedure;
        $result.pc = 4;
        return 0;
      default:
        return super.match4($procedure, arg1, arg2, arg3, arg4, $result);
    }
  }

  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 15:
        return services.nullValue();
      case 16:
        this.form.$define();
        return Values.empty;
      case 17:
        return services.formInit();
      case 18:
        return services.button1ReplInit();
      case 19:
        return services.button1Init();
      case 20:
        return this.form.button1Click();
      case 21:
        return services.button2ReplInit();
      case 22:
        return services.button2Init();
      case 23:
        return this.form.button2Click();
      case 24:
        return services.button3ReplInit();
      case 25:
        return services.button3Init();
      case 26:
        return this.form.button3Click();
      case 27:
        return services.button4ReplInit();
      case 28:
        return services.button4Init();
      case 29:
        return this.form.button4Click();
      case 30:
        return services.button5ReplInit();
      case 31:
        return services.button5Init();
      case 32:
        return this.form.button5Click();
      case 33:
        return services.button6ReplInit();
      case 34:
        return services.button6Init();
      case 35:
        return services.button7ReplInit();
      case 36:
        return services.button7Init();
      case 37:
        return services.button8ReplInit();
      case 38:
        return services.button8Init();
      case 39:
        return services.button9ReplInit();
      case 40:
        return services.button9Init();
      case 41:
        return services.button10ReplInit();
      case 42:
        return services.button10Init();
      case 43:
        return services.button11ReplInit();
      case 44:
        return services.button11Init();
      case 45:
        return services.clock1ReplInit();
      case 46:
        return services.clock1Init();
      default:
        return super.apply0(moduleMethod);
    }
  }

  @Override
  public int match0(ModuleMethod $procedure, CallContext $result) {
    // Every zero-argument selector from 15 to 46 is accepted without checks. A selector added to
    // apply0 must also be listed here, or the call falls through to ModuleBody.
    switch ($procedure.selector) {
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
      case 42:
      case 43:
      case 44:
      case 45:
      case 46:
        $result.proc = $procedure;
        $result.pc = 0;
        return 0;
      default:
        return super.match0($procedure, $result);
    }
  }
}
