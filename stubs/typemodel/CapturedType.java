// Stand-in for kotlin-reflect's CapturedType: a type captured from a type argument.
package typemodel;

import java.util.Collections;

public class CapturedType extends SimpleType implements CapturedTypeMarker {
    public CapturedType(TypeProjection projection, boolean nullable) {
        super(new NewCapturedTypeConstructor(projection), Collections.emptyList(), nullable);
    }
}
