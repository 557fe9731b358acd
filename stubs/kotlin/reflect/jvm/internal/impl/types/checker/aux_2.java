// Stand-in for kotlin-reflect's SupertypesPolicy: the supertypes of a type are read with its arguments
// substituted in.
package kotlin.reflect.jvm.internal.impl.types.checker;

public class aux_2 {
}
