// Stands for io.reactivex.disposables.Disposable (shrunk m.a.q.c).
package m.a.q;

public interface c extends io.reactivex.disposables.Disposable {
}
