/*
 * Logs messages through android.util.Log with the caller's source file and line number prefixed,
 * so each log line points back to where it was written. Every public method checks the shared
 * enabled flag, then passes the text through formatMessage, which calls findCallerElement to walk
 * the current stack trace. The one-argument methods use the fixed LOG_TAG, and the tagged variants
 * take the tag from the caller.
 */
package per.wsj.commonlib.utils;

import android.util.Log;

import java.util.Locale;

/**
 * 日志工具类
 */
public class LogUtils {

    public static final String LOG_TAG = "wsjLib";
    /**
     * Gate for every logging method here; while false, nothing is formatted and nothing is written
     * to the log.
     */
    private static boolean enabled = true;

    public static void debug(String msg) {
        if (enabled) {
            Log.d(LOG_TAG, formatMessage(msg));
        }
    }

    public static void debugWithTag(String tag, String msg) {
        if (enabled) {
            Log.d(tag, formatMessage(msg));
        }
    }

    private static StackTraceElement findCallerElement() {
        // The trace starts with frames for getStackTrace and this class's own helpers, so the
        // frame that belongs to the caller has to be found by class name.
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        boolean logClassFound = false;
        // The first frame outside LogUtils that comes directly after a LogUtils frame is the code
        // that called into this class; null is returned if no such frame exists.
        for (StackTraceElement element : trace) {
            boolean isLogClass = element.getClassName().equals(LogUtils.class.getName());
            if (logClassFound && !isLogClass) {
                return element;
            }
            logClassFound = isLogClass;
        }
        return null;
    }

    public static void errorWithTag(String tag, String msg) {
        if (enabled) {
            Log.e(tag, formatMessage(msg));
        }
    }

    public static void infoWithTag(String tag, String msg) {
        if (enabled) {
            Log.i(tag, formatMessage(msg));
        }
    }

    public static void info(String msg) {
        if (enabled) {
            Log.i(LOG_TAG, formatMessage(msg));
        }
    }

    public static void error(String msg) {
        if (enabled) {
            Log.e(LOG_TAG, formatMessage(msg));
        }
    }

    private static String formatMessage(String msg) {
        StackTraceElement element = findCallerElement();
        String pattern = "(" + element.getFileName() + ":" + element.getLineNumber() + ")";
        return String.format(Locale.US, "%s -->%s", pattern, msg);
    }

}
