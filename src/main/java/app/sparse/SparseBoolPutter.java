/*
 * Stores the int value under key valueKey and the boolean flag under key flagKey; if the keys are
 * equal, only the boolean remains.
 */
package app.sparse;

import android.util.SparseArray;

public final class SparseBoolPutter {
    public static void putIntAndBoolean(int value, SparseArray target, int valueKey, boolean flag, int flagKey) {
        target.put(valueKey, value);
        target.put(flagKey, flag);
    }
}
