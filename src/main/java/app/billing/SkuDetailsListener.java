/*
 * Receives the answer to a product-details query and caches each returned entry. On a nonzero code
 * the message in billingResult.b goes to each tree in Timber.b. On 0, each SkuDetails in the list
 * gets its own SkuDetailsInsert coroutine on the IO dispatcher, which reaches the database through
 * this listener's repository field.
 */
package app.billing;

import b.b.a.a.BillingResult;
import b.b.a.a.SkuDetailsResponseListener;

import com.android.billingclient.api.SkuDetails;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.log.Timber;

public final class SkuDetailsListener implements SkuDetailsResponseListener {
    /**
     * Shared by every insert launched from this listener; the inserts read repository.database
     * from it.
     */
    public final BillingRepository repository;

    public SkuDetailsListener(BillingRepository billingRepository) {
        this.repository = billingRepository;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        int responseCode = billingResult.a;
        if (responseCode != 0) {
            String message = billingResult.b;
            Object[] args = new Object[0];
            // Hand the message to every planted tree
            Timber.Tree[] trees = Timber.b;
            for (Timber.Tree tree : trees) {
                tree.b(message, args);
            }
        } else {
            // A null list is treated as empty, so the Intrinsics.checkNotNull check below is reached only
            // with a non-null list.
            if (!(list != null ? list : EmptyList.INSTANCE).isEmpty()) {
                Intrinsics.checkNotNull(list);
                Intrinsics.checkNotNullExpressionValue(list, "skuDetailsList!!");
                // Example: three entries launch three independent coroutines, each with its own
                // Job and its own transaction, with no order among them. This method returns
                // before any insert finishes.
                for (SkuDetails skuDetails : list) {
                    CompletableJob job = JobKt.Job(null);
                    CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
                    // Passing this as the listener is how the insert reaches the repository's
                    // database.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(job.plus(
                            coroutineDispatcher)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SkuDetailsInsert(skuDetails, null, this));
                }
            }
        }
    }
}
