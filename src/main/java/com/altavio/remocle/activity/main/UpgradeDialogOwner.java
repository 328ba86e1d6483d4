package com.altavio.remocle.activity.main;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.altavio.remocle.billing.BillingViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The owner of the upgrade dialog as BillingUpgradeClickListener reaches it: upgradeDialog.owner gives
 * the main fragment's activity-scoped billing view model and its activity (requireActivity()).
 */
public final class UpgradeDialogOwner {
    public final UpgradeDialog upgradeDialog;

    public UpgradeDialogOwner(MainFragment fragment) {
        this.upgradeDialog = new UpgradeDialog(new Owner(fragment));
    }

    public static final class UpgradeDialog {
        public final Owner owner;

        public UpgradeDialog(Owner owner) {
            this.owner = owner;
        }
    }

    public static final class Owner {
        public final MainFragment fragment;
        /** The same instance as the fragment's activityViewModels(). */
        public final Lazy<BillingViewModel> billingViewModel;

        public Owner(MainFragment fragment) {
            this.fragment = fragment;
            this.billingViewModel = LazyKt.lazy(() ->
                    new ViewModelProvider(fragment.requireActivity()).get(BillingViewModel.class));
        }

        /** requireActivity. */
        public Activity requireActivity() {
            return fragment.requireActivity();
        }
    }
}
