// Stand-in for kotlin-reflect's CapturedTypeConstructor: the constructor of a type captured from an argument.
package kotlin.reflect.jvm.internal.impl.resolve.calls.inference;

import java.util.Collections;

import kotlin.reflect.jvm.internal.impl.types.ComB_2;
import kotlin.reflect.jvm.internal.impl.types.cOmV;

public class Ahx_2 extends cOmV {
    public final ComB_2 projection;

    public Ahx_2(ComB_2 projection) {
        super(Kind.CAPTURED, "Captured(" + projection + ")", Collections.emptyList(), Collections.emptyList());
        this.projection = projection;
    }
}
