/*
 * Dialog click handler that, whichever button is pressed, sends the fragment's host activity to
 * the billing view model by emitting it on the view model's activity subject.
 */
package app.topic.timeline;

import android.content.DialogInterface;

import com.altavio.remocle.billing.BillingViewModel;

public final class BillingDialogClickListener implements DialogInterface.OnClickListener {

    public final TopicFragment.BillingDialog owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BillingViewModel viewModel =
                owner.topicFragment.billingViewModelLazy.getValue();
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        viewModel.activitySubject.activitySubject.onNext(owner.topicFragment.requireActivity());
    }

    public BillingDialogClickListener(TopicFragment.BillingDialog billingDialog) {
        this.owner = billingDialog;
    }
}
