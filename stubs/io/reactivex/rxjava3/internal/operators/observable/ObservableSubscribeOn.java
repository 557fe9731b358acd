// Stand-in for RxJava 3's ObservableSubscribeOn: the source that SubscribeTask subscribes.
package io.reactivex.rxjava3.internal.operators.observable;

public class ObservableSubscribeOn {
    /** ObservableSource. */
    public interface Source {
        void subscribe(SubscribeOnObserver observer);
    }

    public final Source source;

    public ObservableSubscribeOn(Source source) {
        this.source = source;
    }
}
