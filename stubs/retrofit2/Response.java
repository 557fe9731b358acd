// Stand-in for Retrofit's Response: the body of an answered call.
package retrofit2;

public class Response {
    /** The body as a String, or null when the server answered with an error code. */
    public final Object body;

    public Response(Object body) {
        this.body = body;
    }
}
