// Stands for kotlin.Unit under the shrunk package o: a = Unit.INSTANCE.
package o;

public final class Unit {
    private Unit() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
