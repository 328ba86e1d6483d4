// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under the shrunk package o.n.j.a: a suspend body without suspension points; f = invokeSuspend.
package o.n.j.a;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class SuspendLambda implements Continuation<Object> {
    private final Continuation<Object> completion;

    public SuspendLambda(int arity, Continuation<Object> completion) {
        this.completion = completion;
    }

    /** A new instance of this body bound to the given completion. */
    public abstract Continuation<kotlin.Unit> create(Object value, Continuation<?> completion);

    /** invokeSuspend: runs the body. */
    public abstract Object f(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = f(result);
        } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
