/*
 * Tells whether an Entry's content type equals a given string; TextUtils.equals counts two nulls
 * as equal.
 */
package app.check;

import android.text.TextUtils;

import com.byazt.ko.Entry;

public final class TypeChecker {
    public static boolean hasType(Entry source, String type) {
        return TextUtils.equals(source.getContent().getType(), type);
    }
}
