// Stand-in for RxJava 3's ObservableSubscribeOn.SubscribeOnObserver.
package io.reactivex.rxjava3.internal.operators.observable;

public class SubscribeOnObserver {
}
