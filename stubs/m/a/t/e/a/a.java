// Stands for RxJava's CompletableFromAction (shrunk m.a.t.e.a.a): hands on to Completable.fromAction.
package m.a.t.e.a;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.functions.Action;

public final class a extends Completable {
    private final Completable source;

    public a(Action action) {
        source = Completable.fromAction(action);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
