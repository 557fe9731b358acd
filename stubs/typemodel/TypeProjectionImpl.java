// Stand-in for kotlin-reflect's TypeProjectionImpl: a type argument that is not a star.
package typemodel;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public class TypeProjectionImpl extends TypeProjection {
    public TypeProjectionImpl(Variance variance, UnwrappedType type) {
        super(variance, type, false);
    }
}
