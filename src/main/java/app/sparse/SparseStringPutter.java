/*
 * Puts the int first under key a and the string c under key b in one SparseArray; if a equals b, c
 * overwrites first.
 */
package app.sparse;

import android.util.SparseArray;

public final class SparseStringPutter {
    public static void putIntAndString(int first, SparseArray target, int a, int b, String c) {
        target.put(a, first);
        target.put(b, c);
    }
}
