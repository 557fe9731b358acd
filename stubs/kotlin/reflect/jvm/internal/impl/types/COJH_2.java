// Stand-in for kotlin-reflect's TypeProjectionImpl: a type argument that is not a star.
package kotlin.reflect.jvm.internal.impl.types;

public class COJH_2 extends ComB_2 {
    public COJH_2(Variance variance, zpt3_2 type) {
        super(variance, type, false);
    }
}
