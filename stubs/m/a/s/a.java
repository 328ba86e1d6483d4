// Stands for io.reactivex.functions.Action (shrunk m.a.s.a): run().
package m.a.s;

public interface a extends io.reactivex.functions.Action {
    @Override
    void run();
}
