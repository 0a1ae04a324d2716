/*
 * Non-instantiable holder with no members; the private constructor blocks creating instances.
 */
package app.constants;

public final class Utils {
    private Utils() {
    }
}
