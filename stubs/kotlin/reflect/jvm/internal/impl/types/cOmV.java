// Stand-in for kotlin-reflect's TypeConstructor: a class, the intersection of its supertypes, a captured
// argument or an error.
package kotlin.reflect.jvm.internal.impl.types;

import java.util.List;

import typemodel.ConstructorMarker;

public class cOmV implements ConstructorMarker {
    public enum Kind { CLASS, INTERSECTION, CAPTURED, ERROR }

    public final Kind kind;
    /** The class's qualified name, as "kotlin.Nothing", or a description of the other kinds. */
    public final String name;
    public final List<kotlin.reflect.jvm.internal.impl.descriptors.cOmV> parameters;
    public final List<zpt3_2> supertypes;

    public cOmV(Kind kind, String name, List<kotlin.reflect.jvm.internal.impl.descriptors.cOmV> parameters,
            List<zpt3_2> supertypes) {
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
