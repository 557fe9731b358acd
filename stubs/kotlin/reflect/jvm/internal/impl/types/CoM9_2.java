// Stand-in for kotlin-reflect's SimpleType: a constructor applied to arguments, nullable or not.
package kotlin.reflect.jvm.internal.impl.types;

import java.util.List;

import typemodel.SimpleTypeMarker;

public class CoM9_2 extends zpt3_2 implements SimpleTypeMarker {
    public final cOmV constructor;
    public final List<ComB_2> arguments;
    public final boolean nullable;

    public CoM9_2(cOmV constructor, List<ComB_2> arguments, boolean nullable) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    @Override
    public String toString() {
        return constructor + (arguments.isEmpty() ? "" : arguments.toString()) + (nullable ? "?" : "");
    }
}
