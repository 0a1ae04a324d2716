/*
 * Starts a text buffer with the given text (text.TextBuilder does the work).
 */
package core;

import text.TextBuilder;

public class StringBuilderFactory {

    public static StringBuffer create(String text) {
        return TextBuilder.toBuffer(text);
    }
}
