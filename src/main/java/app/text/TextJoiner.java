/*
 * Appends an object and then a string to a builder, and returns all of the builder's text.
 */
package app.text;

public final class TextJoiner {
    public static String append(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
