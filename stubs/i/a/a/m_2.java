// Stands for kotlinx.coroutines.internal.MainDispatcherLoader (shrunk i.a.a.m_2): b = the main dispatcher, handing on to the real Dispatchers.Main when used.
package i.a.a;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class m_2 {
    private m_2() {}

    public static final i.a.x0 b = new i.a.x0() {
        @Override public MainCoroutineDispatcher getImmediate() { return Dispatchers.getMain().getImmediate(); }
        @Override public boolean isDispatchNeeded(CoroutineContext context) { return Dispatchers.getMain().isDispatchNeeded(context); }
        @Override public void dispatch(CoroutineContext context, Runnable block) { Dispatchers.getMain().dispatch(context, block); }
    };
}
