// Stands for kotlinx.coroutines.Dispatchers' Default (shrunk i.a.b0.a): hands each block on to the real Dispatchers.Default.
package i.a;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class b0 {
    private b0() {}

    public static final t_2 a = new t_2() {
        @Override public void dispatch(CoroutineContext context, Runnable block) { Dispatchers.getDefault().dispatch(context, block); }
    };
}
