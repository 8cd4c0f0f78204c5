/*
 * Records acc in out, then returns a + b, which acc does not affect.
 */
package androidx.room;

import java.util.ArrayList;

public final class b_2 {
    public static int a(int acc, ArrayList out, int a, int b) {
        out.add(acc);

        return a + b;
    }
}
