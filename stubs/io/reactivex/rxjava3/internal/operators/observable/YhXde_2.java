// Stand-in for RxJava 3's ObservableSubscribeOn: the source that SubscribeTask subscribes.
package io.reactivex.rxjava3.internal.operators.observable;

public class YhXde_2 {
    /** ObservableSource.subscribe(Observer). */
    public interface Source {
        void PRN(YhZ_2 observer);
    }

    public final Source ahx;

    public YhXde_2(Source source) {
        ahx = source;
    }
}
