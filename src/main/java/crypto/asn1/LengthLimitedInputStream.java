/*
 * Abstract input stream wrapper that keeps the wrapped stream and a mutable int limit for
 * subclasses to use.
 */
package crypto.asn1;

import java.io.InputStream;

public abstract class LengthLimitedInputStream extends InputStream {
    public final InputStream wrapped;
    public int limit;

    public LengthLimitedInputStream(
        final InputStream wrapped,
        final int limit) {
        this.wrapped = wrapped;
        this.limit = limit;
    }

    public void setLenient(boolean isLenient) {
        // When the wrapped stream is any other type, setLenient does nothing.
        if (wrapped instanceof org.spongycastle.asn1.c_2) {
            org.spongycastle.asn1.c_2 stream = (org.spongycastle.asn1.c_2) wrapped;
            stream.h = isLenient;
            stream.c();
        }
    }

    public int getLimit() {
        return limit;
    }
}
