// Stand-in for kotlin-reflect's SupertypesPolicy: the supertypes of a type are read with its arguments
// substituted in.
package kotlin.reflect.jvm.internal.impl.types.checker;

import typemodel.SimpleTypeMarker;

public class aux_2 {
    public final SimpleTypeMarker substitutionSource;

    public aux_2(SimpleTypeMarker substitutionSource) {
        this.substitutionSource = substitutionSource;
    }
}
