/*
 * Static null check that throws a NullPointerException with no message on null input.
 */
package checks;

public final class Checks {

    private Checks() {
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
    }
}
