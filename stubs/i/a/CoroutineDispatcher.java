// Stands for kotlinx.coroutines.CoroutineDispatcher under the shrunk package i.a.
package i.a;

public abstract class CoroutineDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
}
