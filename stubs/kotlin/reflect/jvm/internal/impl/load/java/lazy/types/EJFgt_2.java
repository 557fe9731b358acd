// Stand-in for kotlin-reflect's RawTypeImpl: the flexible type of a raw Java type.
package kotlin.reflect.jvm.internal.impl.load.java.lazy.types;

import kotlin.reflect.jvm.internal.impl.types.CoM9_2;
import kotlin.reflect.jvm.internal.impl.types.NJT_2;

public class EJFgt_2 extends NJT_2 {
    public EJFgt_2(CoM9_2 lowerBound, CoM9_2 upperBound) {
        super(lowerBound, upperBound);
    }
}
