/* Stand-in: replaces the part of the Kawa 1.x API that the services screen calls. */
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;

public class lists extends ModuleBody {
  private static final lists instance = new lists();
  /** The selector of car, cadr, caddr and cadddr is the number of cdrs taken before the car. */
  public static final ModuleMethod car = new ModuleMethod(instance, 0, "car", 4097);
  public static final ModuleMethod cadr = new ModuleMethod(instance, 1, "cadr", 4097);
  public static final ModuleMethod caddr = new ModuleMethod(instance, 2, "caddr", 4097);
  public static final ModuleMethod cadddr = new ModuleMethod(instance, 3, "cadddr", 4097);
  public static final ModuleMethod cdr = new ModuleMethod(instance, 4, "cdr", 4097);

  @Override
  public Object apply1(ModuleMethod method, Object list) {
    if (method == cdr) {
      return ((Pair) list).getCdr();
    }
    for (int i = 0; i < method.selector; i++) {
      list = ((Pair) list).getCdr();
    }
    return ((Pair) list).getCar();
  }

  public static Pair cons(Object car, Object cdr) {
    return Pair.make(car, cdr);
  }

  /** A new list of the same elements in reverse order; the argument is left as it was. */
  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = Pair.make(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }
}
