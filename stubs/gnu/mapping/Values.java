/* Stand-in: replaces the part of the Kawa 1.x API that the services screen calls. */
package gnu.mapping;

import gnu.lists.Consumer;

/** Several results at once; only the empty one, "no result", is used here. */
public class Values {
  public static final Values empty = new Values();

  private Values() {
  }

  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
