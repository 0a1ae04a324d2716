/*
 * Appends a long and a char to a builder, so 42 and '-' add "42-", and returns the whole text.
 */
package app.builder;

public final class NumberJoiner {
    public static String append(StringBuilder builder, long id, char sign) {
        builder.append(id);
        builder.append(sign);
        return builder.toString();
    }
}
