package encoding;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DLSequence;

/** A definite-length sequence holding one element: kind 0 is DER, 1 is DL. */
public class SizedConstructedObject extends ConstructedObject {
    /** Length of the encoded contents; -1 while not computed. */
    public int length = -1;

    public SizedConstructedObject(EncodedObject element, int kind) {
        // Any kind other than 0 gives DL, not only 1.
        super(kind == 0 ? new DERSequence(element.object) : new DLSequence(element.object));
    }
}
