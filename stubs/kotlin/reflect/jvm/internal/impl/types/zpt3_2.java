// Stand-in for kotlin-reflect's UnwrappedType: the base of every type in this small model of Kotlin types.
package kotlin.reflect.jvm.internal.impl.types;

import typemodel.TypeMarker;

public abstract class zpt3_2 implements TypeMarker {
    /** unwrap: the model's types are never wrapped. */
    public zpt3_2 zPT6() {
        return this;
    }
}
