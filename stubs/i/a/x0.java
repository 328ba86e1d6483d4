// Stands for kotlinx.coroutines.MainCoroutineDispatcher (shrunk i.a.x0).
package i.a;

public abstract class x0 extends kotlinx.coroutines.MainCoroutineDispatcher {
}
