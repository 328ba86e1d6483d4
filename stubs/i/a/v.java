// Stands for kotlinx.coroutines.CoroutineScope (shrunk i.a.v): f() = getCoroutineContext().
package i.a;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface v extends CoroutineScope {
    default CoroutineContext f() { return getCoroutineContext(); }
}
