// Stand-in for kotlin-reflect's DefinitelyNotNullType: T & Any of a type.
package kotlin.reflect.jvm.internal.impl.types;

public class COZ extends CoM9_2 {
    public final CoM9_2 original;

    public COZ(CoM9_2 original) {
        super(original.constructor, original.arguments, false);
        this.original = original;
    }
}
