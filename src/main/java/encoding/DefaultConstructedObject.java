package encoding;

import org.bouncycastle.asn1.BERSequence;

/** A BER sequence (indefinite length allowed) holding one element. */
public class DefaultConstructedObject extends ConstructedObject {

    /**
     * The element's primitive becomes the single member of the new sequence.
     */
    public DefaultConstructedObject(EncodedObject element) {
        super(new BERSequence(element.object));
    }
}
