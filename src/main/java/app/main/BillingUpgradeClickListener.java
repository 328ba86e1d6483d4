/*
 * Passes the owning fragment's activity to the billing view model when a dialog button is clicked.
 * onClick walks from the stored UpgradeDialogOwner through its upgradeDialog to the owning
 * MainFragment. It then pushes that fragment's activity into the view model's activity subject, so
 * any subscriber to that subject receives the activity.
 */
package app.main;

import android.content.DialogInterface;

import com.altavio.remocle.activity.main.MainFragment;
import com.altavio.remocle.activity.main.UpgradeDialogOwner;
import com.altavio.remocle.billing.BillingViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BillingUpgradeClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds the path to the fragment that owns the dialog, and through it the billing view model.
     */
    public final UpgradeDialogOwner dialogOwner;

    /**
     * The click starts the purchase of Pro for the owning fragment's activity (requireActivity()). It is the
     * dialog's positive button listener.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // A null dialog throws here before any billing work starts. The which argument is ignored,
        // so every button wired to this listener acts the same way.
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        BillingViewModel billingViewModel = this.dialogOwner.upgradeDialog.owner.billingViewModel.getValue();
        billingViewModel.activitySubject.activitySubject.onNext(this.dialogOwner.upgradeDialog.owner.requireActivity());
    }

    public BillingUpgradeClickListener(UpgradeDialogOwner owner) {
        this.dialogOwner = owner;
    }

    /**
     * Convenience constructor that wraps the fragment in a new UpgradeDialogOwner.
     */
    public BillingUpgradeClickListener(MainFragment fragment) {
        this(new UpgradeDialogOwner(fragment));
    }
}
