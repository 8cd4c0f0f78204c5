package crypto.asn1;

import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.asn1.ASN1Set;
import org.spongycastle.asn1.DERSequence;
import org.spongycastle.asn1.DERSet;

/**
 * class to hold constant instances of some of the ASN1 constructed types.
 */
public class DerConstants {

    /**
     * Empty DER sequence and set, shared as constants across all callers.
     */
    public static final ASN1Sequence derSequence = new DERSequence();

    public static final ASN1Set derSet = new DERSet();
}
