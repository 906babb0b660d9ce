/* Stand-in: replaces the part of the Kawa 1.x API that the services screen calls. */
package gnu.lists;

/** Drops whatever it is given. */
public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value) {
  }
}
