// Stand-in for kotlin-reflect's UnwrappedType: the base of every type in this small model of Kotlin types.
package typemodel;

public abstract class UnwrappedType implements TypeMarker {
    /** The model's types are never wrapped. */
    public UnwrappedType unwrap() {
        return this;
    }
}
