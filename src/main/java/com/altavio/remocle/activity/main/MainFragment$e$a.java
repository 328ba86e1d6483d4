package com.altavio.remocle.activity.main;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.altavio.remocle.billing.BillingViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The owner of the upgrade dialog as BillingUpgradeClickListener reaches it: this$1.this$0 gives
 * the main fragment's activity-scoped billing view model and its activity (requireActivity()).
 */
public final class MainFragment$e$a {
    public final e this$1;

    public MainFragment$e$a(MainFragment fragment) {
        this.this$1 = new e(new Owner(fragment));
    }

    public static final class e {
        public final Owner this$0;

        public e(Owner owner) {
            this.this$0 = owner;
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
