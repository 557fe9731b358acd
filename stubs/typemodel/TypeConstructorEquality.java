// Stand-in for kotlin-reflect's TypeConstructorEquality: extra rules for when two constructors are equal.
package typemodel;

public interface TypeConstructorEquality {
    boolean equals(TypeConstructor a, TypeConstructor b);
}
