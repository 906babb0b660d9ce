/* Stand-in: replaces the part of the Kawa 1.x API that the services screen calls. */
package gnu.mapping;

public abstract class Symbol {
  final String name;

  Symbol(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
