/*
 * Stores the int first under key a and the boolean b under key c; if the keys are equal, only the
 * boolean remains.
 */
package app.sparse;

import android.util.SparseArray;

public final class SparseBoolPutter {
    public static void putIntAndBoolean(int first, SparseArray target, int a, boolean b, int c) {
        target.put(a, first);
        target.put(c, b);
    }
}
