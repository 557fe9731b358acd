// Stand-in for a static helper that R8 moved here: kotlin-reflect's convertVariance.
package androidx.work.impl;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import typemodel.VarianceMarker;

public final class NJJhy_2 {
    private NJJhy_2() {
    }

    /** convertVariance */
    public static VarianceMarker YJN(Variance variance) {
        switch (variance) {
            case IN_VARIANCE:
                return VarianceMarker.IN;
            case OUT_VARIANCE:
                return VarianceMarker.OUT;
            default:
                return VarianceMarker.INV;
        }
    }
}
