package app.billing;

import app.billing.db.ProVersionDao;
import app.billing.db.ProVersionDaoImpl;
import app.main.BillingDaoKt;

import com.altavio.remocle.billing.db.model.Entitlement;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Suspend body that stores one entitlement. It has no suspension points, so invokeSuspend() runs to completion
 * and returns Unit.INSTANCE directly.
 */
@DebugMetadata(c = "com.altavio.remocle.billing.BillingRepository$insert$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class InsertEntitlement extends SuspendLambda implements Function2<CoroutineScope,
        Continuation<? super Unit>, Object> {
    public final Entitlement entitlement;
    public final BillingRepository repository;

    public InsertEntitlement(BillingRepository billingRepository, Entitlement entitlement, Continuation continuation) {
        super(2, continuation);
        this.repository = billingRepository;
        this.entitlement = entitlement;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // Each create() builds a new instance with the same repository and entitlement, bound to
        // the given continuation.
        return (Continuation<Unit>) (Continuation) new InsertEntitlement(this.repository, this.entitlement, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // The scope argument is ignored; invokeSuspend() receives Unit.INSTANCE.
        return ((InsertEntitlement) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ProVersionDao dao = this.repository.database.proVersionDao();
        Entitlement[] entitlements = {this.entitlement};
        ProVersionDaoImpl daoImpl = (ProVersionDaoImpl) dao;
        // Insert the entitlement inside a database transaction
        daoImpl.database.beginTransaction();
        try {
            BillingDaoKt.insertEntitlements(daoImpl, entitlements);
            daoImpl.database.setTransactionSuccessful();
        } finally {
            // endTransaction() is in finally, so it runs even when the insert throws; in that case
            // setTransactionSuccessful() is skipped.
            daoImpl.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
