// Stand-in for kotlin-reflect's TypeConstructor: a class, the intersection of its supertypes, a captured
// argument or an error.
package typemodel;

import java.util.List;

public class TypeConstructor implements ConstructorMarker {
    public enum Kind { CLASS, INTERSECTION, CAPTURED, ERROR }

    public final Kind kind;
    /** The class's qualified name, as "kotlin.Nothing", or a description of the other kinds. */
    public final String name;
    public final List<TypeParameterDescriptor> parameters;
    public final List<UnwrappedType> supertypes;

    public TypeConstructor(Kind kind, String name, List<TypeParameterDescriptor> parameters,
            List<UnwrappedType> supertypes) {
        this.kind = kind;
        this.name = name;
        this.parameters = parameters;
        this.supertypes = supertypes;
    }

    @Override
    public String toString() {
        return name;
    }
}
