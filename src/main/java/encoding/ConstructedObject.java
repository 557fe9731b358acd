/*
 * Wraps an ASN.1 sequence; EncodedObject.of picks it for any ASN1Sequence.
 */
package encoding;

import org.bouncycastle.asn1.ASN1Primitive;

/** A sequence of elements. */
public class ConstructedObject extends EncodedObject {

    public ConstructedObject(ASN1Primitive sequence) {
        super(sequence);
    }
}
