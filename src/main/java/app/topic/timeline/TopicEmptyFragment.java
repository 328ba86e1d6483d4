/*
 * Shows the topic empty state, switching between an add-topic prompt and an upgrade offer. Both
 * view models resolve lazily: the topic one from this fragment's own store, and the billing one
 * from the activity's store and factory. In onViewCreated the billing state's pro purchases and
 * topic count are combined into pairs that decide which layout is visible, and the subscription
 * joins the base class's compositeDisposable. One listener class handles both buttons, choosing
 * navigation to topic editing or handing the activity to billing.
 */
package app.topic.timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;

import app.ui.loading.LoadingDialogFragment;
import app.main.MainToTopicEditAction;

import com.altavio.remocle.R;
import com.altavio.remocle.activity.topic.TopicEmptyViewModel;
import com.altavio.remocle.billing.BillingViewModel;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.functions.Functions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import reactive.ext.util.RxExtensions;

public final class TopicEmptyFragment extends HiltInjectedFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Maps a boxed view id to the View found under getView(). It is emptied whenever the view is
     * destroyed, so no View from an old hierarchy is returned.
     */
    public HashMap viewCache;

    /**
     * The first call resolves billingViewModelLazy, whose lambdas call requireActivity(), so it
     * must run only after attach.
     */
    public final BillingViewModel getBillingViewModel() {
        return (BillingViewModel) billingViewModelLazy.getValue();
    }

    public final Lazy topicViewModelLazy;
    public final Lazy billingViewModelLazy;

    /**
     * kind 0 opens topic editing and kind 1 forwards the activity to billing. target must be a
     * TopicEmptyFragment or the casts throw ClassCastException, and any other kind throws
     * NullPointerException on click.
     */
    public static final class EMPTYClickListener implements View.OnClickListener {
        public final int kind;
        public final Object target;

        public EMPTYClickListener(int kind, Object target) {
            this.kind = kind;
            this.target = target;
        }

        @Override
        public final void onClick(View view) {
            switch (this.kind) {
                case 0:
                    MainToTopicEditAction action = new MainToTopicEditAction(null);
                    LoadingDialogFragment fragment = (TopicEmptyFragment) this.target;
                    int unused = DEFAULT_VALUE;
                    // getNavController() looks the controller up through requireView(), so this
                    // only works while the fragment's view exists.
                    fragment.getNavController().navigate(action);
                    return;
                case 1:
                    TopicEmptyFragment owner = (TopicEmptyFragment) this.target;
                    unused = DEFAULT_VALUE;
                    // Pushes the host activity into the billing view model's subject, so its
                    // subscribers receive it on each click.
                    owner.getBillingViewModel().activitySubject.activitySubject.onNext(((TopicEmptyFragment) this.target).requireActivity());
                    return;
                default:
                    throw null;
            }
        }
    }

    /**
     * On a miss it queries the current root view and stores the result; with no view, it returns
     * null without caching. Example: the first lookup of R.id.upgradeView searches the hierarchy,
     * and later lookups return the stored View. A stored null reads as a miss, so such an id is
     * searched again.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }

        View view = (View) viewCache.get(id);
        View root;
        if (view == null) {
            root = getView();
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
        // super.onDestroyView() disposes the subscriptions and calls clearViews() before this
        // clear, so no emission can refill the cache afterwards.
        super.onDestroyView();
        if (this.viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Only the lazy delegates are built here. Their store and factory lambdas run on first
     * getValue(), once requireActivity() can succeed.
     */
    public TopicEmptyFragment() {
        final ParentFragmentProvider ownerProducer = new ParentFragmentProvider(this);
        // The store comes from this fragment itself, and the null factory producer leaves the
        // fragment's default factory, which the base class overrides, in use.
        topicViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TopicEmptyViewModel.class),
                new OwnerViewModelStoreProvider(1, ownerProducer), null);
        // Store and factory both come from the activity, so this fragment gets the same
        // BillingViewModel as anything else using that store.
        billingViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BillingViewModel.class),
                new OwnerViewModelStoreProvider(0, this),
                new ActivityViewModelFactoryProvider(this)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View fragment = inflater.inflate(R.layout.fragment_topic_empty, container, false);
        Intrinsics.checkNotNullExpressionValue(fragment, "inflater.inflate(R.layou…_empty, container, false)");
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        Flowable proVersion = getBillingViewModel().state.proVersions;
        Objects.requireNonNull(proVersion);
        Observable proVersionChanges = proVersion.toObservable();
        Intrinsics.checkNotNullExpressionValue(proVersionChanges, "billingVm.state.proVersion.toObservable()");

        Flowable topicCount = getBillingViewModel().state.topicCount;
        Objects.requireNonNull(topicCount);
        Observable topicCountChanges = topicCount.toObservable();
        Intrinsics.checkNotNullExpressionValue(topicCountChanges, "billingVm.state.topicCount.toObservable()");
        Intrinsics.checkNotNullParameter(proVersionChanges, "source1");
        Intrinsics.checkNotNullParameter(topicCountChanges, "source2");
        BiFunction pairCombiner = TuplesKt::to;
        // Emits nothing until both sources have emitted, then pairs the latest values on each
        // change. Example: an empty purchase list with count 3 shows upgradeView; count 1, or any
        // purchase, shows emptyView.
        Observable combined = Observable.combineLatest(proVersionChanges, topicCountChanges, pairCombiner);
        Intrinsics.checkNotNullExpressionValue(combined, "Observable.combineLatest\u2026> { t1, t2 -> t1 to t2 })");
        // Errors go to Functions.ON_ERROR_MISSING, which reports them to RxJavaPlugins, and the
        // views keep their last visibility.
        Disposable disposable = RxExtensions.performOnMain(combined).subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object value) {
                Pair pair = (Pair) value;
                List proPurchases = (List) pair.getFirst();
                Integer count = (Integer) pair.getSecond();
                // Offer the upgrade when there is no pro purchase and at least two topics exist.
                if (proPurchases.isEmpty() && count.intValue() >= 2) {
                    LinearLayout upgradeView = (LinearLayout) TopicEmptyFragment.this.findCachedViewById(R.id.upgradeView);
                    Intrinsics.checkNotNullExpressionValue(upgradeView, "upgradeView");
                    upgradeView.setVisibility(View.VISIBLE);
                    LinearLayout emptyView = (LinearLayout) TopicEmptyFragment.this.findCachedViewById(R.id.emptyView);
                    Intrinsics.checkNotNullExpressionValue(emptyView, "emptyView");
                    emptyView.setVisibility(View.GONE);
                } else {
                    LinearLayout upgradeView = (LinearLayout) TopicEmptyFragment.this.findCachedViewById(R.id.upgradeView);
                    Intrinsics.checkNotNullExpressionValue(upgradeView, "upgradeView");
                    upgradeView.setVisibility(View.GONE);
                    LinearLayout emptyView = (LinearLayout) TopicEmptyFragment.this.findCachedViewById(R.id.emptyView);
                    Intrinsics.checkNotNullExpressionValue(emptyView, "emptyView");
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
        );
        Intrinsics.checkNotNullExpressionValue(disposable, "Observables.combineLates…BLE\n          }\n        }");
        // Adding the subscription to compositeDisposable ties it to the base class's onDestroyView. Without
        // that, emissions after the view is gone would reach findCachedViewById with no root.
        CompositeDisposable disposables = this.compositeDisposable;
        Intrinsics.checkNotNullParameter(disposable, "$this$addTo");
        Intrinsics.checkNotNullParameter(disposables, "compositeDisposable");
        disposables.add(disposable);
        // The listeners are set on every view creation, each holding this fragment as its target.
        MaterialButton button = (MaterialButton) this.findCachedViewById(R.id.emptyViewAddButton);
        button.setOnClickListener(new TopicEmptyFragment.EMPTYClickListener(0, this));
        button = (MaterialButton) this.findCachedViewById(R.id.upgradeButton);
        button.setOnClickListener(new TopicEmptyFragment.EMPTYClickListener(1, this));
    }

    /**
     * Called from the base class's onDestroyView after the subscriptions are cleared.
     */
    @Override
    public void clearViews() {
        // The guard is needed because viewCache exists only after the first findCachedViewById
        // call.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Reads the factory from the activity returned by requireActivity(), not from the fragment.
     */
    public static final class ActivityViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final Fragment fragment;

        @Override
        public ViewModelProvider.Factory invoke() {
            // Runs on the first read of billingViewModelLazy. requireActivity() throws
            // IllegalStateException if the fragment is not attached by then.
            ComponentActivity activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

            return activity.getDefaultViewModelProviderFactory();
        }

        public ActivityViewModelFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Returns the fragment given at construction; here that is the TopicEmptyFragment itself,
     * making it the store owner for the topic view model.
     */
    public static final class ParentFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
        public final Fragment fragment;

        @Override
        public Fragment invoke() {
            return this.fragment;
        }

        public ParentFragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * kind 0 returns the store of the activity from requireActivity(). kind 1 returns the store of the object
     * the producer yields, which must implement ViewModelStoreOwner. Other kinds throw a NullPointerException.
     */
    public static final class OwnerViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final int kind;
        public final Object owner;

        public OwnerViewModelStoreProvider(int kind, Object owner) {
            super(0);
            this.kind = kind;
            this.owner = owner;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore store;
            ComponentActivity activity;
            switch (this.kind) {
                case 0:
                    activity = ((Fragment) this.owner).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    store = activity.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                    return store;
                case 1:
                    // owner must be a Function0 whose result implements ViewModelStoreOwner, or
                    // the casts throw ClassCastException.
                    store = ((ViewModelStoreOwner) ((Function0) this.owner).invoke()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                    return store;
                default:
                    throw null;
            }
        }
    }
}
