// Stands for kotlin.Unit (shrunk o.k_2); the real Unit is final, so this names it as a type and hands out the real instance as a.
package o;

public final class k_2 {
    private k_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
