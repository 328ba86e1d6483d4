/*
 * Backs a screen that edits the schedule of one timeline and persists it by writing the topic. Six
 * field relays are combined into state.draftSchedule, which is compared with the timeline's stored
 * schedule to drive state.hasChanges. The save and delete actions write the draft, or null, into
 * the current timeline and then insert the topic through the topic DAO. Both paths toggle
 * state.saving and emit state.deleted on success. Set topic and currentTimeline before any action
 * fires or any draft is emitted, because these paths read them through the checked getters.
 */
package com.altavio.remocle.activity.topic.schedule;

import app.base.BaseViewModel;

import com.altavio.remocle.commons.db.Database;
import com.altavio.remocle.commons.db.model.Topic;
import com.altavio.remocle.model.Schedule;
import com.altavio.remocle.model.Timeline;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.subjects.PublishSubject;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import reactive.ext.util.RxExtensions;

public final class ScheduleEditViewModel extends BaseViewModel {
    public Topic topic;
    public Timeline currentTimeline;

    public final Database db;
    public final ScheduleEditState state;
    public final ScheduleEditActions actions;

    /**
     * Throws UninitializedPropertyAccessException while topic is still null, so the throw null
     * after that call is never reached.
     */
    public final Topic getTopic() {
        if (this.topic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topic");
            throw null;
        }
        return this.topic;
    }

    /**
     * The same guard for currentTimeline, which the save, delete and comparison paths read.
     */
    public final Timeline getCurrentTimeline() {
        if (this.currentTimeline == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentTimeline");
            throw null;
        }
        return this.currentTimeline;
    }

    public ScheduleEditViewModel(Database db, CompositeDisposable disposeBag) {
        super(disposeBag);
        this.db = db;
        this.state = new ScheduleEditState();
        this.actions = new ScheduleEditActions();

        // on save, save schedule into db
        Disposable saveDisposable = RxExtensions.performOnMain(this.actions.save.switchMap(new Function<Unit, ObservableSource<Long>>() {
            @Override
            public ObservableSource<Long> apply(Unit unit) {
                // saving goes true before the timeline is touched, and the doOnEach handler sets
                // it back to false for any outcome.
                state.saving.accept(true);

                // Changes the timeline object in place before the write. If the six fields have
                // not all produced a value yet, getValue returns null and the schedule is cleared.
                getCurrentTimeline().setSchedule(state.draftSchedule.getValue());
                // The callable runs only when subscribed, and switchMap drops the result of an
                // earlier save still running when a new one is fired.
                return RxExtensions.performOnBack(new ObservableFromCallable<>(() -> db.topicDao().insert(getTopic())));
            }
        }))
                .doOnEach(new SavingFlagResetConsumer<>(0, this))
                // A failed upsert shows its toast, then the chain resubscribes for the next save.
                .doOnError(ScheduleErrorToastConsumer.saveErrorHandler).retry()
                .subscribe(new SaveSuccessConsumer<>(0, this),
                        ScheduleErrorToastConsumer.saveErrorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        RxExtensions.addTo(saveDisposable, disposeBag);

        /**
         * on delete, delete schedule from current timeline, update db. It is
         * basically similar as the save action.
         */
        Disposable deleteDisposable = RxExtensions.performOnMain(this.actions.delete.switchMap(new Function<Unit, ObservableSource<Long>>() {
            @Override
            public ObservableSource<Long> apply(Unit unit) {
                // Uses the same saving flag as the save path, so the view sees one busy state for
                // both.
                state.saving.accept(true);

                // Removal reaches the database by clearing the schedule in place and inserting the
                // topic again.
                getCurrentTimeline().setSchedule(null);
                return RxExtensions.performOnBack(new ObservableFromCallable<>(() -> db.topicDao().insert(getTopic())));
            }
        }))
                .doOnEach(new SavingFlagResetConsumer<>(1, this))
                .doOnError(ScheduleErrorToastConsumer.deleteErrorHandler).retry()
                .subscribe(new SaveSuccessConsumer<>(1, this),
                        ScheduleErrorToastConsumer.deleteErrorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        RxExtensions.addTo(deleteDisposable, disposeBag);

        /**
         * when any of draftSchedule's value is changed, update draftSchedule.
         */
        Objects.requireNonNull(this.state.enabled, "source1 is null");
        // Fails fast with the source's position if a relay is missing; the order matches the
        // combiner's parameters.
        Objects.requireNonNull(this.state.frequency, "source2 is null");
        Objects.requireNonNull(this.state.hour, "source3 is null");
        Objects.requireNonNull(this.state.memo, "source4 is null");
        Objects.requireNonNull(this.state.label, "source5 is null");
        Objects.requireNonNull(this.state.minute, "source6 is null");
        // combineLatest emits only after all six relays hold a value, and they start empty, so
        // draftSchedule has no value until every field is set. After that, any single change
        // yields a new Schedule; for example, changing minute from 0 to 30 keeps the other five
        // values.
        Disposable combineDisposable = Observable.combineLatest(
                Functions.toFunction(new ScheduleCombiner<Boolean, Integer, Integer, String, String, Integer, Schedule>()),
                Flowable.bufferSize(),
                this.state.enabled,
                this.state.frequency,
                this.state.hour,
                this.state.memo,
                this.state.label,
                this.state.minute)
                .subscribe(this.state.draftSchedule);
        RxExtensions.addTo(combineDisposable, disposeBag);

        /**
         * when draftSchedule is changed, check if it is different from the value
         * in timeline and publish the result to hasChanges.
         */
        Disposable draftDisposable = this.state.draftSchedule
                .map(new Function<Schedule, Boolean>() {
                    @Override
                    public Boolean apply(Schedule schedule) {
                        // areEqual handles nulls, so a timeline with no schedule and a non-null
                        // draft gives true, and a draft equal to the stored schedule gives false.
                        return !Intrinsics.areEqual(getCurrentTimeline().getSchedule(), schedule);
                    }
                })
                .subscribe(this.state.hasChanges);
        RxExtensions.addTo(draftDisposable, disposeBag);
    }

    public final class ScheduleEditActions {
        public final PublishSubject<Unit> save;
        public final PublishSubject<Unit> delete;

        public ScheduleEditActions() {
            this.save = PublishSubject.create();
            this.delete = PublishSubject.create();
        }
    }

    public final class ScheduleEditState {
        /**
         * Whether the view model is persisting data.
         */
        public final BehaviorRelay<Boolean> saving;

        /**
         * Emits when the schedule is saved or deleted.
         */
        public final PublishSubject<Unit> deleted;

        /**
         * Whether the draft schedule differs from the schedule in the timeline.
         */
        public final BehaviorRelay<Boolean> hasChanges;
        public final BehaviorRelay<Boolean> enabled;
        public final BehaviorRelay<Integer> frequency;
        public final BehaviorRelay<Integer> hour;
        public final BehaviorRelay<String> memo;
        public final BehaviorRelay<String> label;
        public final BehaviorRelay<Integer> minute;
        /**
         * The value of schedule to be edited.
         */
        public final BehaviorRelay<Schedule> draftSchedule;

        public ScheduleEditState() {
            this.saving = BehaviorRelay.createDefault(false);
            this.deleted = PublishSubject.create();
            this.hasChanges = BehaviorRelay.createDefault(false);
            // Created without defaults, unlike saving and hasChanges, so the view must seed all
            // six fields before a draft appears.
            this.enabled = BehaviorRelay.create();
            this.frequency = BehaviorRelay.create();
            this.hour = BehaviorRelay.create();
            this.memo = BehaviorRelay.create();
            this.label = BehaviorRelay.create();
            this.minute = BehaviorRelay.create();
            this.draftSchedule = BehaviorRelay.create();
        }
    }
}
