// Stand-in for kotlin-reflect's SupertypesPolicy: the supertypes of a type are read with its arguments
// substituted in.
package typemodel;

public class SupertypesPolicy {
}
