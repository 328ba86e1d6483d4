/*
 * Handles the answer to a purchase acknowledgement request. A nonzero value in billingResult.a
 * only leads to a log message built from billingResult.b. A zero value starts an
 * AcknowledgePurchase coroutine for the stored purchase and repository on the IO dispatcher, and
 * this callback returns without waiting for it.
 */
package app.billing;

import b.b.a.a.AcknowledgePurchaseResponseListener;
import b.b.a.a.BillingResult;

import com.android.billingclient.api.Purchase;

import common.text.StringBuilders;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import app.log.Timber;

public final class PurchaseAcknowledger implements AcknowledgePurchaseResponseListener {
    public final Purchase purchase;
    public final BillingRepository repository;

    public PurchaseAcknowledger(Purchase purchase, BillingRepository repository) {
        this.purchase = purchase;
        this.repository = repository;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        int responseCode = billingResult.a;
        // Any nonzero value, negative or positive, takes the logging branch; only exactly 0 leads
        // to the database work below.
        if (responseCode != 0) {
            StringBuilder message = StringBuilders.newBuilder("acknowledgeNonConsumablePurchasesAsync response is ");
            message.append(billingResult.b);
            Timber.a(message.toString());
        } else {
            BillingRepository billingRepository = this.repository;
            Purchase purchase = this.purchase;
            // Throws NullPointerException here, before anything is launched, if the listener was
            // built with a null repository.
            Objects.requireNonNull(billingRepository);
            // A new Job for each response gives the coroutine its own scope, so a failure in it
            // cancels only that job and not other work or the caller.
            CompletableJob job = JobKt.Job(null);
            CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
            // Acknowledge the purchase in a new scope on the dispatcher
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(job.plus(coroutineDispatcher)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcknowledgePurchase(billingRepository, purchase, null));
        }
    }
}
