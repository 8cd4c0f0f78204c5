package crypto.asn1;

import org.spongycastle.asn1.BERSequence;
import org.spongycastle.asn1.BERSet;

/**
 * class to hold constant instances of some of the ASN1 constructed types.
 */
public class BerConstants {
    /**
     * Shared empty BER sequence, one instance for all callers.
     */
    public static final BERSequence berSequence = new BERSequence();

    static {
        new BERSet();
    }

}
