/*
 * Wraps the given string in a new StringBuffer that callers can keep appending to.
 */
package text;

public final class TextBuilder {
    public static StringBuffer toBuffer(String text) {
        return new StringBuffer().append(text);
    }
}
