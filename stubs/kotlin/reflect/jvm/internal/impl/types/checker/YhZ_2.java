// Stand-in for kotlin-reflect's TypeConstructorEquality: extra rules for when two constructors are equal.
package kotlin.reflect.jvm.internal.impl.types.checker;

import kotlin.reflect.jvm.internal.impl.types.cOmV;

public interface YhZ_2 {
    /** equals */
    boolean aux(cOmV a, cOmV b);
}
