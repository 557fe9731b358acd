// Stand-in for kotlin-reflect's NewCapturedTypeConstructor.
package kotlin.reflect.jvm.internal.impl.types.checker;

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.Ahx_2;
import kotlin.reflect.jvm.internal.impl.types.ComB_2;

public class CoB_2 extends Ahx_2 {
    public CoB_2(ComB_2 projection) {
        super(projection);
    }
}
