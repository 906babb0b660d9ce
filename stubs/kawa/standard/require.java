/* Stand-in: replaces the part of the Kawa 1.x API that the services screen calls. */
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  /** The one instance of the module of that class name. */
  public static Object find(String className) {
    try {
      return ModuleInfo.find(className);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("cannot load module " + className, e);
    }
  }
}
