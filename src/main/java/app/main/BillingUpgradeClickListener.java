package app.main;

import android.content.DialogInterface;

import com.altavio.remocle.activity.main.MainFragment$e$a;
import com.altavio.remocle.billing.BillingViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BillingUpgradeClickListener implements DialogInterface.OnClickListener {
    public final MainFragment$e$a dialogOwner;

    /**
     * Any click starts the billing handler, whichever button was pressed. It is given the owning
     * fragment's n0() value.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.f(dialogInterface, "dialog");
        BillingViewModel billingViewModel = (BillingViewModel) this.dialogOwner.this$1.this$0.billingViewModel.getValue();
        billingViewModel.activitySubject.handler.start(this.dialogOwner.this$1.this$0.n0());
    }

    public BillingUpgradeClickListener(MainFragment$e$a owner) {
        this.dialogOwner = owner;
    }
}
