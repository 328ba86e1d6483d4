// Stands for kotlin.NoWhenBranchMatchedException (shrunk o.d).
package o;

public class d extends kotlin.NoWhenBranchMatchedException {
}
