/* Stand-in: replaces the part of the Kawa 1.x API that the services screen calls. */
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
  /** (getNamedPart obj name): a procedure that calls obj's public method of that name. */
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] parts) {
      Object target = parts[0];
      String name = parts[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
          // The first public method with that name and argument count wins here; Kawa's
          // getNamedPart also reaches fields and picks among overloads by argument type.
          for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
              return invoke(method, target, args);
            }
          }
          throw new NoSuchMethodException(target.getClass().getName() + "." + name);
        }
      };
    }
  };

  /** Calls the method with each number converted to the int or float that it takes. */
  static Object invoke(Method method, Object target, Object[] args) throws Throwable {
    args = args.clone();
    Class<?>[] types = method.getParameterTypes();
    for (int i = 0; i < args.length; i++) {
      if (types[i] == int.class && args[i] instanceof Number) {
        args[i] = ((Number) args[i]).intValue();
      } else if (types[i] == float.class && args[i] instanceof Number) {
        args[i] = ((Number) args[i]).floatValue();
      }
    }
    try {
      return method.invoke(target, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }
}
