// Stands for kotlinx.coroutines.Dispatchers under the shrunk package i.a: b = IO, handing each block on to the real Dispatchers.IO.
package i.a;

import kotlin.coroutines.CoroutineContext;

public final class Dispatchers {
    private Dispatchers() {}

    public static final CoroutineDispatcher b = new CoroutineDispatcher() {
        @Override public void dispatch(CoroutineContext context, Runnable block) { kotlinx.coroutines.Dispatchers.getIO().dispatch(context, block); }
    };
}
