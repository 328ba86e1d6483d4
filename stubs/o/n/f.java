// Stands for kotlin.coroutines.CoroutineContext (shrunk o.n.f); a.a_2 = Element.DefaultImpls, d = plus.
package o.n;

import kotlin.coroutines.CoroutineContext;

public interface f {
    interface a {
        final class a_2 {
            private a_2() {}

            public static CoroutineContext d(CoroutineContext.Element element, CoroutineContext context) { return element.plus(context); }
        }
    }
}
