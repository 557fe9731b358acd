// Stand-in for kotlin-reflect's NotNullTypeParameterImpl: a type parameter's type made not-null.
package kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement;

import kotlin.reflect.jvm.internal.impl.types.CoM9_2;

public class CoYr4 extends CoM9_2 {
    public CoYr4(CoM9_2 delegate) {
        super(delegate.constructor, delegate.arguments, false);
    }
}
