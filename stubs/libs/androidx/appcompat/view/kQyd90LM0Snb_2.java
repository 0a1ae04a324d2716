/*
 * Stand-in for a string helper the app calls under a scrambled name in androidx.appcompat.view
 * (no such class is served): kQyd90LM0Snb joins two strings.
 */
package androidx.appcompat.view;

public final class kQyd90LM0Snb_2 {
    private kQyd90LM0Snb_2() {
    }

    public static String kQyd90LM0Snb(String first, String second) {
        return first + second;
    }
}
