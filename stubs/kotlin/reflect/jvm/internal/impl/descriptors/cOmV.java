// Stand-in for kotlin-reflect's TypeParameterDescriptor: a type parameter and its declared variance.
package kotlin.reflect.jvm.internal.impl.descriptors;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public class cOmV {
    private final Variance variance;

    public cOmV(Variance variance) {
        this.variance = variance;
    }

    /** getVariance */
    public Variance NJI() {
        return variance;
    }
}
