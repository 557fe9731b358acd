// Stand-in for kotlin-reflect's CapturedTypeConstructor: the constructor of a type captured from an argument.
package typemodel;

import java.util.Collections;

public class CapturedTypeConstructor extends TypeConstructor {
    public final TypeProjection projection;

    public CapturedTypeConstructor(TypeProjection projection) {
        super(Kind.CAPTURED, "Captured(" + projection + ")", Collections.emptyList(), Collections.emptyList());
        this.projection = projection;
    }
}
