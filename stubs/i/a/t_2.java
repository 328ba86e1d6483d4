// Stands for kotlinx.coroutines.CoroutineDispatcher (shrunk i.a.t_2).
package i.a;

public abstract class t_2 extends kotlinx.coroutines.CoroutineDispatcher {
}
