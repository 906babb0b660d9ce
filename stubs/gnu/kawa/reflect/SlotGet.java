/* Stand-in: replaces the part of the Kawa 1.x API that the services screen calls. */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {
  /** (field obj name): the value of obj's public field of that name. */
  public static final Procedure field = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      // Reads public fields only; Kawa also tries getter methods.
      return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
  };
}
