// Stand-in for kotlin-reflect's NewCapturedTypeConstructor.
package typemodel;

public class NewCapturedTypeConstructor extends CapturedTypeConstructor {
    public NewCapturedTypeConstructor(TypeProjection projection) {
        super(projection);
    }
}
