/*
 * Walks the ASN.1 objects encoded in a byte array one at a time. It always holds the next object
 * already read, so hasMoreElements only checks whether that look-ahead is null.
 */
package crypto.asn1;

import java.io.IOException;
import java.util.Enumeration;

import org.spongycastle.asn1.ASN1InputStream;
import org.spongycastle.asn1.ASN1ParsingException;

public class AsnObjectEnumeration implements Enumeration {
    public ASN1InputStream stream;
    public Object next;

    public AsnObjectEnumeration(byte[] dlEnc)
    {
       this.stream = new ASN1InputStream(dlEnc, true);
       this.next = readNext();
    }

    public final Object readNext() {
        try {
            return stream.readObject();
        } catch (IOException ioe) {
            // A read failure becomes an unchecked ASN1ParsingException, so both the constructor
            // and nextElement can throw it.
            throw new ASN1ParsingException("malformed DER construction: " + ioe, ioe);
        }
    }

    @Override
    public boolean hasMoreElements() {
        return next != null;
    }

    @Override
    public Object nextElement() {
        Object current = next;

        next = readNext();

        return current;
    }
}
