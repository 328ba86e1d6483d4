/*
 * Turns a search keyword into a list of cities from the preset database and exposes loading,
 * result and empty-table state as relays. Keywords are debounced by 300 ms, moved to the io
 * scheduler and switch-mapped to Room queries. An empty keyword combines the most populous city in
 * the device's time zone with a fixed set of cities, while any other keyword runs a substring
 * search. inLoading rises when a query starts and falls when its list arrives on the main thread,
 * and tableIsEmpty tracks whether the latest list is empty.
 */
package com.altavio.remocle.activity.topic.timezone;

import b.a.a.a.a.timezoneselect.ListPairMerger;
import b.a.a.k.f.CityDao;
import b.a.a.k.f.CityDaoImpl;
import b.a.a.k.f.FindOneByTimeZoneCallable;
import b.a.a.k.f.FindPopularCitiesCallable;
import b.a.a.k.f.SearchCitiesCallable;
import app.base.BaseViewModel;
import com.jakewharton.rxrelay2.BehaviorRelay;

import com.altavio.remocle.commons.presetdb.PresetDatabase;
import com.altavio.remocle.commons.presetdb.model.City;

import java.time.ZoneId;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import reactive.ext.util.RxExtensions;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.operators.observable.ObservableDebounceTimed;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableFromPublisher;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.internal.operators.observable.ObservableSwitchMap;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;

import kotlin.TuplesKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TimeZoneSelectViewModel extends BaseViewModel {
    public final PresetDatabase database;
    public final ViewModelState state;
    /**
     * Written by the fragment from its navigation arguments; it defaults to CURRENT_TIME_ZONE.
     */
    public RecommendationMode mode;

    /**
     * Each relay keeps a current value and replays it to new subscribers. The defaults are not
     * loading, an empty keyword, an empty list and an empty table, so a view that subscribes
     * before any query finishes sees an empty list.
     */
    public final class ViewModelState {
        public final BehaviorRelay<Boolean> inLoading;
        public final BehaviorRelay<String> keyword;
        public final BehaviorRelay<List<City>> searchResult;
        public final BehaviorRelay<Boolean> tableIsEmpty;

        public ViewModelState() {
            BehaviorRelay relay = BehaviorRelay.createDefault(Boolean.FALSE);
            Intrinsics.checkNotNullExpressionValue(relay, "BehaviorRelay.createDefault(false)");
            this.inLoading = relay;
            relay = BehaviorRelay.createDefault("");
            Intrinsics.checkNotNullExpressionValue(relay, "BehaviorRelay.createDefault(\"\")");
            this.keyword = relay;
            relay = BehaviorRelay.createDefault(EmptyList.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(relay, "BehaviorRelay.createDefault<List<City>>(listOf())");
            this.searchResult = relay;
            relay = BehaviorRelay.createDefault(Boolean.TRUE);
            Intrinsics.checkNotNullExpressionValue(relay, "BehaviorRelay.createDefault(true)");
            this.tableIsEmpty = relay;
        }
    }

    public TimeZoneSelectViewModel(final PresetDatabase db, CompositeDisposable disposeBag) {
        super(disposeBag);
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(disposeBag, "disposeBag");

        this.database = db;
        this.mode = RecommendationMode.CURRENT_TIME_ZONE;

        this.state = new ViewModelState();
        // The queries below are built directly on CityDaoImpl and its __db, so this DAO must be a
        // CityDaoImpl.
        final CityDao cityDao = this.database.cityDao();
        final BehaviorRelay keywordRelay = this.state.keyword;
        final TimeUnit unit = TimeUnit.MILLISECONDS;
        Objects.requireNonNull(keywordRelay);
        final Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // A keyword passes only after 300 ms with no newer one. For example, typing "Par" and then
        // "Pari" 100 ms apart emits only "Pari", 300 ms after the last key. Because the relay
        // starts with "", the empty-keyword query runs about 300 ms after construction.
        final ObservableDebounceTimed debounced = new ObservableDebounceTimed<>(keywordRelay, 300L, unit, scheduler);
        final Observable source = RxExtensions.observeOnIo(debounced);
        final Function searchFunction = new Function() {
            @Override
            public Object apply(Object value) {
                String keyword = (String) value;
                Intrinsics.checkNotNullParameter(keyword, "keyword");
                // Set before the query is built, and reset only in resultConsumer once a list
                // arrives.
                state.inLoading.accept(Boolean.TRUE);
                Observable result;
                if (keyword.length() == 0) {
                    // The device's zone id, such as "Europe/Paris", is bound as the single
                    // parameter. The query keeps the most populous city in that zone, at most one
                    // row.
                    final ZoneId zoneId = ZoneId.systemDefault();
                    Intrinsics.checkNotNullExpressionValue(zoneId, "ZoneId.systemDefault()");
                    final String zoneName = zoneId.getId();
                    Intrinsics.checkNotNullExpressionValue(zoneName, "ZoneId.systemDefault().id");
                    final CityDaoImpl cityDaoImpl = ((CityDaoImpl) cityDao);
                    Objects.requireNonNull(cityDaoImpl);
                    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT * FROM city WHERE timeZoneName = ?\n        ORDER BY population DESC\n        LIMIT 1\n        ", 1);
                    query.bindString(1, zoneName);
                    // RxRoom re-runs the callable whenever the city table is invalidated, so this
                    // result refreshes after writes to the table.
                    final Flowable currentCityFlowable = RxRoom.createFlowable(cityDaoImpl.__db, false, new String[]{"city"}, new FindOneByTimeZoneCallable(cityDaoImpl, query));
                    final ObservableFromPublisher currentCity = new ObservableFromPublisher<>(currentCityFlowable);

                    final CityDaoImpl popularCityDao = ((CityDaoImpl) cityDao);
                    Objects.requireNonNull(popularCityDao);
                    // The set of ids is fixed in the SQL and nothing is bound, so the argument
                    // count is 0.
                    final RoomSQLiteQuery popularQuery = RoomSQLiteQuery.acquire("\n        SELECT * FROM city WHERE geoNamesId\n        IN (\n        1835848,\n        1850147,\n        1816670,\n        1609350,\n        2643743,\n        3117735,\n        2988507,\n        1821274,\n        292223,\n        5128581,\n        1735161,\n        1819729,\n        3169070,\n        1668341,\n        3067696,\n        5368361,\n        2759794,\n        1880252,\n        1275339,\n        2761369,\n        2950159,\n        360630,\n        264371,\n        524901,\n        2147714,\n        2800866,\n        6173331,\n        3435910,\n        2735943,\n        3451190,\n        1566083,\n        1701668,\n        112931,\n        745044,\n        3143244,\n        2673730,\n        658225,\n        3530597,\n        3871336\n        )\n        ", 0);
                    final Flowable popularFlowable = RxRoom.createFlowable(popularCityDao.__db, false, new String[]{"city"}, new FindPopularCitiesCallable(popularCityDao, popularQuery));
                    final ObservableFromPublisher popularCities = new ObservableFromPublisher<>(popularFlowable);
                    Intrinsics.checkNotNullParameter(currentCity, "source1");
                    Intrinsics.checkNotNullParameter(popularCities, "source2");
                    final BiFunction pairing = TuplesKt::to;

                    // combineLatest emits only after both queries have produced a value, then
                    // again whenever either re-emits. ListPairMerger turns each pair into the list
                    // that resultConsumer receives.
                    final Observable combined = Observable.combineLatest(currentCity, popularCities, pairing);
                    Intrinsics.checkNotNullExpressionValue(combined, "Observable.combineLatest\u2026> { t1, t2 -> t1 to t2 })");
                    result = combined.map(ListPairMerger.INSTANCE);
                } else {
                    final CityDaoImpl cityDaoImpl = ((CityDaoImpl) cityDao);
                    Objects.requireNonNull(cityDaoImpl);
                    // The keyword fills all three placeholders, matching it as a substring of the
                    // name, alternate names or country name. Up to 100 matches are returned, most
                    // populous first.
                    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT * FROM city \n        WHERE\n        name LIKE '%' || ? || '%'\n        OR alternateNames LIKE '%' || ? || '%' \n        OR countryName LIKE '%' || ? || '%'\n        ORDER BY population DESC\n        LIMIT 100\n        ", 3);
                    query.bindString(1, keyword);
                    query.bindString(2, keyword);
                    query.bindString(3, keyword);
                    final Flowable searchFlowable = RxRoom.createFlowable(cityDaoImpl.__db, false, new String[]{"city"}, new SearchCitiesCallable(cityDaoImpl, query));
                    result = new ObservableFromPublisher<>(searchFlowable);
                }
                return result;
            }
        };
        // switchMap: a new keyword drops the query of the one before
        final int bufferSize = Flowable.bufferSize();
        ObjectHelper.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Observable searchResults;
        // A source that is a constant scalar is mapped directly without switchMap, and a null
        // scalar yields an empty stream.
        if (source instanceof ScalarCallable) {
            final Object scalar = ((ScalarCallable) source).call();
            if (scalar == null) {
                searchResults = ObservableEmpty.INSTANCE;
            } else {
                searchResults = ObservableScalarXMap.scalarXMap(scalar, searchFunction);
            }
        } else {
            // Only the latest keyword's query stays subscribed, so an earlier one can no longer
            // replace its list, on table changes or when it finishes late.
            searchResults = new ObservableSwitchMap<>(source, searchFunction, bufferSize, false);
        }

        Intrinsics.checkNotNullExpressionValue(searchResults, "state.keyword\n        .d\u2026e()\n          }\n        }");
        // Delivers lists to resultConsumer through performOnMain.
        final Observable mainThreadResults = RxExtensions.performOnMain(searchResults);
        final Consumer resultConsumer = new Consumer() {
            @Override
            public void accept(Object value) {
                List it = (List) value;
                // Lowering inLoading before publishing the list means searchResult observers see
                // loading already finished.
                state.inLoading.accept(Boolean.FALSE);
                state.searchResult.accept(it);
            }
        };
        Disposable disposable = mainThreadResults.subscribe(resultConsumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        Intrinsics.checkNotNullExpressionValue(disposable, "state.keyword\n        .d\u2026sult.accept(it)\n        }");
        DisposableKt.addTo(disposable, disposeBag);

        // tableIsEmpty follows searchResult. The default empty list gives true at once, and a list
        // of five cities gives false.
        disposable = this.state.searchResult.map(EmptyListPredicate.INSTANCE).subscribe(this.state.tableIsEmpty);
        Intrinsics.checkNotNullExpressionValue(disposable, "state.searchResult\n     \u2026cribe(state.tableIsEmpty)");
        DisposableKt.addTo(disposable, disposeBag);
    }
}
