// Stand-in for Retrofit's Response: the body of an answered call.
package retrofit2;

public class CoMR_2 {
    /** The body as a String, or null when the server answered with an error code. */
    public final Object Ahx;

    public CoMR_2(Object body) {
        Ahx = body;
    }
}
