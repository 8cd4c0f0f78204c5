/*
 * Defers one call on QueryInterceptorDatabase until run(), holding the database, query and program
 * to pass along. The mode fixed at construction picks between two static methods, and run() hands
 * c, d and f to either one in that order.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class d_2 implements Runnable {
    public final QueryInterceptorDatabase c;
    public final SupportSQLiteQuery d;
    public final QueryInterceptorProgram f;
    // 0 calls QueryInterceptorDatabase.j, any other value QueryInterceptorDatabase.a
    public final int b;

    public d_2(QueryInterceptorDatabase database, SupportSQLiteQuery query, QueryInterceptorProgram program, int mode) {
        b = mode;
        this.c = database;
        this.d = query;
        this.f = program;
    }

    @Override
    public final void run() {
        switch (b) {
        case 0: {
            QueryInterceptorDatabase.j(c, d, f);

            return;
        }
        default: {
            QueryInterceptorDatabase.a(c, d, f);

            return;
        }
        }
    }
}
