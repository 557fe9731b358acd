// Stand-in for kotlinx.coroutines' CoroutineDispatcher.
package kotlinx.coroutines;

import app.dispatchers.BaseDispatcher;

public abstract class NJT_2 extends BaseDispatcher {
}
