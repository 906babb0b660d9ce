/* Stand-in: replaces the part of the Kawa 1.x API that the services screen calls. */
package gnu.kawa.functions;

public class Format {
  /** Formats args[start] with the arguments after it: each ~A shows the next one. */
  public static String formatToString(int start, Object... args) {
    // Only ~A is handled in this stub, unlike Kawa's format, which also has ~S, ~D and other
    // directives.
    String[] parts = args[start].toString().split("~A", -1);
    StringBuilder text = new StringBuilder(parts[0]);
    for (int i = 1; i < parts.length; i++) {
      text.append(args[start + i]).append(parts[i]);
    }
    return text.toString();
  }
}
