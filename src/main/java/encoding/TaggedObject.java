package encoding;

import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.BERTaggedObject;

/**
 * A context-tagged element. Explicitness: 1 declared explicit, 2 declared implicit, 3 parsed with
 * one inner element (readable either way), 4 parsed raw content (a sequence or an octet string).
 * Encoding: 0 BER, 1 DER, other DL.
 */
public class TaggedObject extends EncodedObject {
    public Encodable content;
    public int explicitness;
    public int encoding;

    public TaggedObject(ASN1TaggedObject tagged) {
        super(tagged);
        // Parsing gives explicitness 3 or 4, and BER for indefinite lengths, else DL.
        this.explicitness = tagged.isExplicit() ? 3 : 4;
        this.encoding = tagged instanceof BERTaggedObject ? 0 : 2;
        // The content is built eagerly through of(), so nested tagged elements become
        // TaggedObjects too.
        this.content = of(tagged.getBaseObject().toASN1Primitive());
    }

    public boolean isExplicit() {
        // Declared (1) and parsed (3) explicit count as explicit. 2 and 4 count as implicit.
        return this.explicitness == 1 || this.explicitness == 3;
    }
}
