// Stands for kotlinx.coroutines.CoroutineScope under the shrunk package i.a.
package i.a;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
