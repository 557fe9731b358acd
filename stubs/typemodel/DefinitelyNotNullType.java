// Stand-in for kotlin-reflect's DefinitelyNotNullType: T & Any of a type.
package typemodel;

public class DefinitelyNotNullType extends SimpleType {
    public final SimpleType original;

    public DefinitelyNotNullType(SimpleType original) {
        super(original.constructor, original.arguments, false);
        this.original = original;
    }
}
