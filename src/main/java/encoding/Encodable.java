package encoding;

/** Anything that can be read as an encoded (ASN.1) object. */
public interface Encodable {
    /**
     * An EncodedObject returns itself.
     */
    EncodedObject toEncodedObject();
}
