/*
 * Defers a single-string call on QueryInterceptorDatabase until run(), passing the stored database
 * and then the SQL string to whichever of two static methods the mode selects.
 */
package androidx.room;

public final class e_2 implements Runnable {
    public final QueryInterceptorDatabase c;
    public final String d;
    // 0 calls QueryInterceptorDatabase.k, any other value QueryInterceptorDatabase.i
    public final int b;

    public e_2(QueryInterceptorDatabase database, String sql, int mode) {
        b = mode;
        this.c = database;
        this.d = sql;
    }

    @Override
    public final void run() {
        switch (b) {
        case 0: {
            QueryInterceptorDatabase.k(c, d);

            return;
        }
        default: {
            QueryInterceptorDatabase.i(c, d);

            return;
        }
        }
    }
}
