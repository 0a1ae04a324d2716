/*
 * Appends progress and then fileSize after format verbatim; format is not parsed as a pattern.
 */
package app.text;

public final class TextBuilder {

    public static StringBuilder buildMessage(String format, long progress, String fileSize) {
        return new StringBuilder(format).append(progress).append(fileSize);
    }
}
