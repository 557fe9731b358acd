// Stand-in for Retrofit's Callback: told of a call's response or of its failure.
package retrofit2;

public interface Callback {
    void onResponse(Call call, Response response);

    void onFailure(Call call, Throwable t);
}
