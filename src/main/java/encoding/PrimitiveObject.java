package encoding;

import org.bouncycastle.asn1.ASN1Primitive;

/** An octet string, such as the raw contents of an implicitly tagged primitive. */
public class PrimitiveObject extends EncodedObject {

    /**
     * of() passes only ASN1OctetString instances here, and the type is not checked again.
     */
    public PrimitiveObject(ASN1Primitive octets) {
        super(octets);
    }
}
