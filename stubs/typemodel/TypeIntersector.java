// Stand-in for kotlin-reflect's TypeIntersector, over the small type model.
package typemodel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public class TypeIntersector {
    public static final TypeIntersector INSTANCE = new TypeIntersector();

    /** intersectTypes of simple types: one distinct type is itself; the result is nullable only if all are. */
    public SimpleType intersectTypes(List<? extends UnwrappedType> types) {
        List<UnwrappedType> distinct = new ArrayList<>(new LinkedHashSet<>(types));
        // Empty input gives a nullable empty intersection; kotlin-reflect throws.
        if (distinct.size() == 1) {
            return (SimpleType) distinct.get(0);
        }
        boolean nullable = true;
        for (UnwrappedType type : distinct) {
            nullable &= ((SimpleType) type).nullable;
        }
        return new SimpleType(new TypeConstructor(TypeConstructor.Kind.INTERSECTION, "{" + distinct + "}",
                Collections.emptyList(), distinct), Collections.emptyList(), nullable);
    }
}
