// Stand-in for kotlin-reflect's SimpleType: a constructor applied to arguments, nullable or not.
package typemodel;

import java.util.List;

public class SimpleType extends UnwrappedType implements SimpleTypeMarker {
    public final TypeConstructor constructor;
    public final List<TypeProjection> arguments;
    public final boolean nullable;

    public SimpleType(TypeConstructor constructor, List<TypeProjection> arguments, boolean nullable) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    @Override
    public String toString() {
        // Arguments print in square brackets here, unlike kotlin-reflect's angle brackets.
        return constructor + (arguments.isEmpty() ? "" : arguments.toString()) + (nullable ? "?" : "");
    }
}
