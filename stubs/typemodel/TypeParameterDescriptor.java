// Stand-in for kotlin-reflect's TypeParameterDescriptor: a type parameter and its declared variance.
package typemodel;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public class TypeParameterDescriptor {
    private final Variance variance;

    public TypeParameterDescriptor(Variance variance) {
        this.variance = variance;
    }

    public Variance getVariance() {
        return variance;
    }
}
