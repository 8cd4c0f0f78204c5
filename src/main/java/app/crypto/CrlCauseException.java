/*
 * A CRLException that also carries an underlying cause, kept in a public field and returned by
 * getCause.
 */
package app.crypto;

import java.security.cert.CRLException;

// ============================================================
// CRL (证书吊销列表) 处理
// ============================================================

public class CrlCauseException extends CRLException {
    public Throwable cause;

    public CrlCauseException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
