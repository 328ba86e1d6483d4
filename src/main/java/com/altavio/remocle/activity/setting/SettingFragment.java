/*
 * Settings screen showing a back button and a list of four setting rows. The constructor only
 * prepares two lazies, a SettingViewModel scoped to this fragment's store and the list adapter, so
 * neither is built until it is first read. onCreateView inflates the layout, and onViewCreated
 * wires the back button to pop the navigation stack and attaches the adapter. Views are found
 * through an id-keyed cache that is emptied when the view is destroyed, so a recreated view never
 * sees Views from the old hierarchy.
 */
package com.altavio.remocle.activity.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import app.setting.SettingAdapter;
import app.setting.SettingFragmentBase;
import app.setting.SettingItem;
import app.setting.SettingItemType;
import app.ui.loading.LoadingDialogFragment;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

public final class SettingFragment extends SettingFragmentBase {
    public static final int ZERO;
    /**
     * Created on first lookup; keys are view ids and values are the Views found under the current
     * root.
     */
    public HashMap viewCache;
    public final Lazy viewModel;
    /**
     * Held per fragment instance, so after the view is recreated the same adapter is attached to
     * the new RecyclerView.
     */
    public final Lazy itemsAdapter;

    static {
        ZERO = 0;
    }

    // Looks views up once on the root view and caches them by id
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A null here means the id is either not cached yet or cached as not found, so a missing
        // id is searched again on every call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before onCreateView, or after the view is gone, there is no root, and nothing is
            // cached in that case.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Set back button behaviour
        ((MaterialButton) findCachedViewById(com.altavio.remocle.R.id.backButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LoadingDialogFragment fragment = SettingFragment.this;
                int zero = SettingFragment.ZERO;
                fragment.getNavController().popBackStack();
            }
        });
        // Set adapter to items list view
        RecyclerView listView = (RecyclerView) findCachedViewById(com.altavio.remocle.R.id.listView);
        Intrinsics.checkNotNullExpressionValue(listView, "listView");
        // The first read of itemsAdapter builds it, which needs the fragment attached because the
        // row titles come from getResources.
        listView.setAdapter((SettingAdapter) itemsAdapter.getValue());
    }

    public SettingFragment() {
        // FragmentProvider returns this fragment, so the view model is kept in this fragment's
        // ViewModelStore rather than the activity's.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);
        final class ItemsAdapterFactory extends Lambda<SettingAdapter> implements Function0<SettingAdapter> {
            @Override
            public SettingAdapter invoke() {
                // Row order is fixed: the bar colour selector without an action, then the rate,
                // privacy and licence rows. Those three share one action class, told apart only by
                // the first argument 0, 1 or 2.
                SettingItem[] items = new SettingItem[4];
                SettingItemType colorType = SettingItemType.BAR_COLOR_SELECTOR;
                String barColorTitle = SettingFragment.this.getResources().getString(com.altavio.remocle.R.string.defaultBarColor);
                Intrinsics.checkNotNullExpressionValue(barColorTitle, "resources.getString(R.string.defaultBarColor)");
                items[0] = new SettingItem(colorType, barColorTitle, null);
                SettingItemType actionType = SettingItemType.TITLE_AND_ACTION;
                String rateTitle = SettingFragment.this.getResources().getString(com.altavio.remocle.R.string.rateApp);
                Intrinsics.checkNotNullExpressionValue(rateTitle, "resources.getString(R.string.rateApp)");
                unnamed.SettingsLinkAction rateAction = new unnamed.SettingsLinkAction(0, SettingFragment.this);
                items[1] = new SettingItem(actionType, rateTitle, rateAction);
                String privacyTitle = SettingFragment.this.getResources().getString(com.altavio.remocle.R.string.privacyStatement);
                Intrinsics.checkNotNullExpressionValue(privacyTitle, "resources.getString(R.string.privacyStatement)");
                unnamed.SettingsLinkAction privacyAction = new unnamed.SettingsLinkAction(1, SettingFragment.this);
                items[2] = new SettingItem(actionType, privacyTitle, privacyAction);
                String licenseTitle = SettingFragment.this.getResources().getString(com.altavio.remocle.R.string.openSourceLicense);
                Intrinsics.checkNotNullExpressionValue(licenseTitle, "resources.getString(R.string.openSourceLicense)");
                unnamed.SettingsLinkAction licenseAction = new unnamed.SettingsLinkAction(2, SettingFragment.this);
                items[3] = new SettingItem(actionType, licenseTitle, licenseAction);
                List list = CollectionsKt.listOf(items);
                return new SettingAdapter(list);
            }

            public ItemsAdapterFactory() {
                super(0);
            }
        }
        // Kotlin's default lazy is synchronized, so the factory runs at most once even if two
        // threads read it.
        itemsAdapter = LazyKt.lazy(new ItemsAdapterFactory());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(com.altavio.remocle.R.layout.fragment_setting, group, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026etting, container, false)");
        return view;
    }

    @Override
    public void clearViews() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
