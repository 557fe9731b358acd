// Stand-in for Retrofit's Callback: told of a call's response or of its failure.
package retrofit2;

public interface YJKfr_2 {
    /** onResponse */
    void ComB(YhXde_2 call, CoMR_2 response);

    /** onFailure */
    void coMY(YhXde_2 call, Throwable t);
}
