/* Stand-in: replaces the part of the Kawa 1.x API that the services screen calls. */
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
