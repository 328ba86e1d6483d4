/*
 * Shows a searchable list of cities and hands the tapped one back to the previous screen. The view
 * model is built lazily and scoped to this fragment. onViewCreated copies the recommendation mode
 * from the navigation arguments into it and subscribes to its result, empty-table and loading
 * relays, and onResume feeds each edit of the search field into its keyword relay. A tap looks up
 * the city by adapter position, stores it in the previous back stack entry and pops back. Views
 * are found through an id-keyed cache that onDestroyView empties.
 */
package com.altavio.remocle.activity.topic.timezone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import b.a.a.a.a.timezoneselect.TimeZoneAdapter;
import b.a.a.a.a.timezoneselect.TimeZoneSelectFragmentArgs;
import b.a.a.a.a.timezoneselect.TimeZoneSelectFragmentBase;
import b.a.a.a.a.timezoneselect.TimeZoneSelectFragmentObserver;
import app.locale.ClickListener;
import com.jakewharton.rxbinding3.InitialValueObservable;
import com.jakewharton.rxbinding3.widget.RxTextView;

import com.altavio.remocle.R;
import com.altavio.remocle.commons.presetdb.model.City;
import com.altavio.remocle.model.CityCountryTimeZone;
import com.altavio.remocle.model.Timeline;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;
import java.util.Objects;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import app.util.SoftKeyboard;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import reactive.ext.util.RxExtensions;
import unnamed.TimeZoneObserver;

public final class TimeZoneSelectFragment extends TimeZoneSelectFragmentBase implements ClickListener {

    public static final int INITIAL_POSITION = 0;

    /**
     * Maps view ids to views of the current hierarchy. It is created on the first lookup and
     * cleared in onDestroyView, so views from a destroyed hierarchy are not handed out again.
     */
    public HashMap viewCache;

    /**
     * Builds TimeZoneSelectFragmentArgs from the fragment's arguments on the first getValue. If
     * the fragment was created without arguments, ArgumentsProvider throws IllegalStateException.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TimeZoneSelectFragmentArgs.class), new ArgumentsProvider(this));

    /**
     * Created on first access from this fragment's own ViewModelStore, so the same instance is
     * returned for as long as that store keeps it.
     */
    public final Lazy viewModel;

    /**
     * Built once, on the first getCityAdapter call. onClick indexes into this same adapter's
     * cities list.
     */
    public final Lazy cityAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_time_zone_select, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026select, container, false)");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        final TimeZoneSelectViewModel viewModel = this.getViewModel();
        final RecommendationMode recommendationMode = ((TimeZoneSelectFragmentArgs) this.navArgs.getValue()).recommendationMode;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(recommendationMode, "<set-?>");
        // Until this runs, mode holds the CURRENT_TIME_ZONE default set in the view model's
        // constructor.
        viewModel.mode = recommendationMode;

        final MaterialButton backButton = (MaterialButton) this.findCachedView(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Leaves without storing a selection, so the previous screen receives nothing
                // under "selectedItem".
                TimeZoneSelectFragment.this.getNavController().popBackStack();
            }
        });

        final RecyclerView timeZoneListView = (RecyclerView) this.findCachedView(R.id.timeZoneListView);
        Intrinsics.checkNotNullExpressionValue(timeZoneListView, "timeZoneListView");
        timeZoneListView.setAdapter((RecyclerView.Adapter) this.getCityAdapter());

        final Observable searchResult = this.getViewModel().state.searchResult;
        // Lists go to TimeZoneSelectFragmentObserver. BehaviorRelay replays its latest value, so a
        // recreated view gets the current results at once.
        final TimeZoneSelectFragmentObserver searchResultObserver = new TimeZoneSelectFragmentObserver<>(this);
        // There is no error handler, so an error reaching any of these subscriptions goes to
        // RxJava's global error handler.
        final Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        final Action onComplete = Functions.EMPTY_ACTION;
        final Consumer<Object> onSubscribe = Functions.emptyConsumer();
        Disposable disposable = searchResult.subscribe(searchResultObserver, onError, onComplete, onSubscribe);
        // Each subscription is collected in compositeDisposable so they can be disposed together.
        DisposableKt.addTo(disposable, this.compositeDisposable);

        disposable = getViewModel().state.tableIsEmpty.subscribe(new TimeZoneObserver<>(0, this), onError, onComplete, onSubscribe);
        DisposableKt.addTo(disposable, this.compositeDisposable);

        // inLoading is accepted inside the view model's search function as well as in its result
        // consumer, so it passes through performOnMain before it reaches the view.
        disposable = RxExtensions.performOnMain(getViewModel().state.inLoading).subscribe(new TimeZoneObserver<>(1, this), onError, onComplete, onSubscribe);
        DisposableKt.addTo(disposable, this.compositeDisposable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super ensures no cached view outlives the hierarchy that onDestroyView
        // tears down.
        this.clearViews();
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Objects.requireNonNull((RecyclerView) this.findCachedView(R.id.timeZoneListView));
        // The tapped row's view holder gives its adapter position, which indexes the adapter's
        // cities list.
        final RecyclerView.ViewHolder viewHolder = ((RecyclerView) this.findCachedView(R.id.timeZoneListView)).getChildViewHolder(view);
        int position;
        if (viewHolder != null) {
            position = viewHolder.getAdapterPosition();
        } else {
            position = -1;
        }

        final City city = this.getCityAdapter().cities.get(position);
        // Only the name, country name and time zone name of the City are carried back.
        final CityCountryTimeZone cityCountryTimeZone = new CityCountryTimeZone(city.getName(), city.getCountryName(), city.getTimeZoneName());
        final NavController navController = getNavController();
        Intrinsics.checkNotNullExpressionValue(navController, "navController");
        // The choice is stored as a Timeline in the previous entry's SavedStateHandle under
        // "selectedItem", where the opening screen can read it. If there is no previous entry,
        // nothing is stored but the pop still happens.
        NavBackStackEntry entry = navController.getPreviousBackStackEntry();
        if (entry != null) {
            SavedStateHandle savedState = entry.getSavedStateHandle();
            if (savedState != null) {
                savedState.set("selectedItem", new Timeline(cityCountryTimeZone, null));
            }
        }
        getNavController().popBackStack();
    }

    @Override
    public void clearViews() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Returns the view with the given id, running findViewById once and caching the result. For
     * example, the first backButton lookup searches the hierarchy and later ones read the map
     * until clearViews. When the fragment has no view it returns null and caches nothing.
     */
    public View findCachedView(int id) {
        View view;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        view = (View) this.viewCache.get(id);
        if (view == null) {
            if (getView() == null) return null;
            view = getView().findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground; onResume shows it again.
        SoftKeyboard.hide(requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();

        final EditText searchKeywordEditView = (EditText) this.findCachedView(R.id.searchKeywordEditView);
        Intrinsics.checkNotNullExpressionValue(searchKeywordEditView, "searchKeywordEditView");
        // textChanges emits the field's current text as soon as it is subscribed, then every edit.
        // The keyword relay therefore gets the present text at once, mapped to String because the
        // relay holds String.
        final InitialValueObservable<CharSequence> textChanges = RxTextView.textChanges(searchKeywordEditView);
        final Function toText = TextToStringMapper.INSTANCE;
        final Disposable disposable = textChanges.map(toText).subscribe(this.getViewModel().state.keyword);
        DisposableKt.addTo(disposable, this.compositeDisposable);

        final FragmentActivity activity = requireActivity();
        // Opens the keyboard on the search field so typing can start right away.
        SoftKeyboard.show(activity, (EditText) this.findCachedView(R.id.searchKeywordEditView));
    }

    public final TimeZoneSelectViewModel getViewModel() {
        return (TimeZoneSelectViewModel) viewModel.getValue();
    }

    public final TimeZoneAdapter getCityAdapter() {
        return (TimeZoneAdapter) cityAdapter.getValue();
    }

    public TimeZoneSelectFragment() {
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // A null factory producer makes createViewModelLazy use the fragment's default factory.
        // The store comes from this fragment through FragmentProvider and ViewModelStoreProvider.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimeZoneSelectViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);

        // Defers building the adapter until first use. The adapter is given this fragment, which
        // implements ClickListener.
        final class TimeZoneAdapterProvider extends Lambda<TimeZoneAdapter> implements Function0<TimeZoneAdapter> {
            @Override
            public TimeZoneAdapter invoke() {
                return new TimeZoneAdapter(TimeZoneSelectFragment.this);
            }

            TimeZoneAdapterProvider() {
                super(0);
            }
        }
        cityAdapter = LazyKt.lazy(new TimeZoneAdapterProvider());
    }
}
