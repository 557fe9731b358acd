// Stand-in for kotlin-reflect's CapturedType: a type captured from a type argument.
package kotlin.reflect.jvm.internal.impl.resolve.calls.inference;

import java.util.Collections;

import kotlin.reflect.jvm.internal.impl.types.CoM9_2;
import kotlin.reflect.jvm.internal.impl.types.ComB_2;
import kotlin.reflect.jvm.internal.impl.types.checker.CoB_2;
import typemodel.CapturedTypeMarker;

public class aux_2 extends CoM9_2 implements CapturedTypeMarker {
    public aux_2(ComB_2 projection, boolean nullable) {
        super(new CoB_2(projection), Collections.emptyList(), nullable);
    }
}
