/*
 * Appends an object and then a string to a builder, and returns all of the builder's text.
 */
package app.text;

public final class TextJoiner {
    public static String append(StringBuilder builder, Object a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }
}
