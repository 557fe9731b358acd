// Stand-in for kotlin-reflect's TypeIntersector, over the small type model.
package kotlin.reflect.jvm.internal.impl.types.checker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.CoM9_2;
import kotlin.reflect.jvm.internal.impl.types.cOmV;
import kotlin.reflect.jvm.internal.impl.types.zpt3_2;

public class NUPju_2 {
    public static final NUPju_2 aux = new NUPju_2();

    /** intersectTypes of simple types: one distinct type is itself; the result is nullable only if all are. */
    public CoM9_2 Ahx(List<? extends zpt3_2> types) {
        List<zpt3_2> distinct = new ArrayList<>(new LinkedHashSet<>(types));
        if (distinct.size() == 1) {
            return (CoM9_2) distinct.get(0);
        }
        boolean nullable = true;
        for (zpt3_2 type : distinct) {
            nullable &= ((CoM9_2) type).nullable;
        }
        return new CoM9_2(new cOmV(cOmV.Kind.INTERSECTION, "{" + distinct + "}", Collections.emptyList(), distinct),
                Collections.emptyList(), nullable);
    }
}
