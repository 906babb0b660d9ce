/* Stand-in: replaces the part of the Kawa 1.x API that the services screen calls. */
package gnu.expr;

public class Language {
  private static final ThreadLocal<Language> current = new ThreadLocal<>();

  /** Makes the language the one this thread evaluates in. */
  public static void setDefaults(Language language) {
    current.set(language);
  }
}
