/*
 * Puts the int value under key valueKey and the string text under key textKey in one SparseArray;
 * if the keys are equal, text overwrites value.
 */
package app.sparse;

import android.util.SparseArray;

public final class SparseStringPutter {
    public static void putIntAndString(int value, SparseArray target, int valueKey, int textKey, String text) {
        target.put(valueKey, value);
        target.put(textKey, text);
    }
}
