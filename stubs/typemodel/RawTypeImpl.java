// Stand-in for kotlin-reflect's RawTypeImpl: the flexible type of a raw Java type.
package typemodel;

public class RawTypeImpl extends FlexibleType {
    public RawTypeImpl(SimpleType lowerBound, SimpleType upperBound) {
        super(lowerBound, upperBound);
    }
}
