// Stands for the billing library's internal result constants (shrunk b.b.a.a.t_2).
package b.b.a.a;

/**
 * Shared fixed billing results, each pairing a response code with its debug message.
 */
public final class t_2 {
    private t_2() {}

    public static final g h = new g(-2, "Client does not support extra params.");
    public static final g i = new g(-2, "Client does not support offer_id_token.");
    public static final g l = new g(0, "");
    public static final g m = new g(-1, "Service disconnected.");
    public static final g n = new g(-3, "Timeout communicating with service.");
    public static final g o = new g(-2, "Client does not support subscriptions.");
    public static final g p = new g(-2, "Client does not support subscriptions update.");
    public static final g q = new g(-2, "Client does not support multi-item purchases.");
}
