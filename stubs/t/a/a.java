// Stands for timber.log.Timber (shrunk t.a.a): b = e. Kept only for BillingRepository.isSignatureValid, which stays untouched.
package t.a;

import timber.log.Timber;

public final class a {
    private a() {}

    public static void b(String message) { Timber.e(message); }
}
