/*
 * Coroutine body that settles a purchase after acknowledgement. invoke copies it through create
 * with the caller's continuation and runs invokeSuspend at once. invokeSuspend does the database
 * work in order: grant, mark the sku details row, then delete the cached purchase.
 */
package app.billing;

import app.billing.db.CachedPurchaseDaoImpl;

import com.altavio.remocle.billing.db.model.ProVersion;
import com.android.billingclient.api.Purchase;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend body run after a purchase was acknowledged: a "pro" purchase grants the Pro entitlement
 * (InsertEntitlement), and the purchase leaves the cache. It has no suspension points.
 */
public final class AcknowledgePurchase extends SuspendLambda implements Function2<CoroutineScope,
        Continuation<? super Unit>, Object> {
    /**
     * Copied by create into each fresh instance, so every run works on the same repository and
     * purchase.
     */
    public final BillingRepository repository;
    public final Purchase purchase;

    public AcknowledgePurchase(BillingRepository repository, Purchase purchase, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the completion.
        super(2, continuation);
        this.repository = repository;
        this.purchase = purchase;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The scope value is dropped because the body never reads it.
        return (Continuation<Unit>) (Continuation) new AcknowledgePurchase(this.repository, this.purchase, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Each call runs a fresh copy, so no state carries over between launches.
        return ((AcknowledgePurchase) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // Only a sku list containing exactly "pro" grants anything; any other purchase is just
        // removed from the cache.
        if (purchase.getSkus().contains("pro")) {
            new InsertEntitlement(repository, new ProVersion(), null).invoke(null, this);
            repository.database.augmentedSkuDetailDao().updatePurchased("pro", true);
        }
        ((CachedPurchaseDaoImpl) repository.database.purchaseDao()).delete(purchase);
        return Unit.INSTANCE;
    }
}
