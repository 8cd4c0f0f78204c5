/*
 * Concatenates a, x, b, y and c in order; for example "a", 1, "b", 2, "c" gives "a1b2c".
 */
package androidx.room;

public final class g_2 {
    public static String a(String a, int x, String b, int y, String c) {
        return a + x + b + y + c;
    }

}
