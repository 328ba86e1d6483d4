package app.billing;

import app.billing.db.SkuDetailDao;
import app.billing.db.SkuDetailDaoImpl;
import app.main.BillingDaoKt;

import com.android.billingclient.api.SkuDetails;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Suspend body that stores one SkuDetails entry. It has no suspension points, so invokeSuspend() runs to
 * completion and returns Unit.INSTANCE directly.
 */
@DebugMetadata(c = "com.altavio.remocle.billing.BillingRepository$querySkuDetailsAsync$1$1$1",
        f = "BillingRepository.kt",
        l = {}, m = "invokeSuspend")
public final class SkuDetailsInsert extends SuspendLambda implements Function2<CoroutineScope,
        Continuation<? super Unit>, Object> {
    public final SkuDetails details;
    public final SkuDetailsListener listener;

    public SkuDetailsInsert(SkuDetails skuDetails, Continuation continuation, SkuDetailsListener skuDetailsListener) {
        super(2, continuation);
        this.details = skuDetails;
        this.listener = skuDetailsListener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // Each create() builds a new instance sharing the same details and listener, bound to the
        // given continuation.
        return (Continuation<Unit>) (Continuation) new SkuDetailsInsert(this.details, continuation, this.listener);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // The scope argument is ignored; invokeSuspend() receives Unit.INSTANCE.
        return ((SkuDetailsInsert) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SkuDetailDao dao = this.listener.repository.database.augmentedSkuDetailDao();
        Intrinsics.checkNotNullExpressionValue(this.details, "it");
        SkuDetailDaoImpl daoImpl = (SkuDetailDaoImpl) dao;
        // Store the sku details inside a database transaction
        daoImpl.database.beginTransaction();
        try {
            BillingDaoKt.insertSkuDetails(daoImpl, this.details);
            daoImpl.database.setTransactionSuccessful();
        } finally {
            // endTransaction() is in finally, so it runs even when the insert throws; in that case
            // setTransactionSuccessful() is skipped.
            daoImpl.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
