// Stand-in for kotlinx.coroutines' Job: a launched task that can be cancelled.
package kotlinx.coroutines;

import java.util.concurrent.FutureTask;

public class com4_2 extends FutureTask<Object> {
    public com4_2(Runnable block) {
        super(block, null);
    }
}
