/*
 * Wraps one BouncyCastle ASN.1 primitive and, when reading bytes, sorts it into the subclass that
 * fits its shape. TaggedObject calls of on its base object, so nested content is sorted the same
 * way.
 */
package encoding;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;

/** One BER/DER encoded element; BouncyCastle does the parsing. */
public class EncodedObject implements Encodable {
    public final ASN1Primitive object;

    public EncodedObject(ASN1Primitive object) {
        this.object = object;
    }

    /** Reads exactly one element; malformed input or trailing bytes throw IOException. */
    public static EncodedObject fromByteArray(byte[] bytes) throws IOException {
        return of(ASN1Primitive.fromByteArray(bytes));
    }

    /**
     * Sequences become ConstructedObject, tagged objects TaggedObject, and octet strings
     * PrimitiveObject. Anything else, such as an ASN1Integer, falls through to a plain
     * EncodedObject.
     */
    static EncodedObject of(ASN1Primitive object) {
        if (object instanceof ASN1Sequence) {
            return new ConstructedObject(object);
        }
        if (object instanceof ASN1TaggedObject) {
            return new TaggedObject((ASN1TaggedObject) object);
        }
        if (object instanceof ASN1OctetString) {
            return new PrimitiveObject(object);
        }
        return new EncodedObject(object);
    }

    @Override
    public EncodedObject toEncodedObject() {
        return this;
    }
}
