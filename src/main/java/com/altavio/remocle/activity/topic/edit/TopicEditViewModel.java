/*
 * Backs a topic editing screen: the view pushes a title and timelines into state relays and fires
 * actions.save, and the view model builds a Topic from them and persists it. Each save sets
 * state.saving to true and clears it on whatever notification comes back. On success it shows a
 * toast, sets a one-time preference flag and emits state.needToDismiss. A second binding keeps
 * state.tableIsEmpty in step with the timelines list. Both subscriptions are added to the dispose
 * bag passed to the constructor, so their lifetime follows it.
 */
package com.altavio.remocle.activity.topic.edit;

import android.widget.Toast;

import app.base.BaseViewModel;

import com.altavio.remocle.R;
import com.altavio.remocle.RemoclePref;
import com.altavio.remocle.commons.db.Database;
import com.altavio.remocle.commons.db.model.Topic;
import com.altavio.remocle.model.Timeline;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Notification;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.subjects.PublishSubject;

import java.time.Instant;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import splitties.init.AppCtxKt;
import splitties.toast.ToastKt;

import reactive.ext.util.RxExtensions;

/**
 * Holds the topic being edited. The save action writes it to the database with upsert and reports
 * the result through state.needToDismiss.
 */
public final class TopicEditViewModel extends BaseViewModel {
    public final Database db;
    public final TopicEditState state;
    public final TopicEditActions actions;

    /**
     * The topic loaded for editing, or null when a new one is being created; the save path reads
     * its id and creation time.
     */
    public Topic topic;
    public boolean modified;

    public TopicEditViewModel(Database db, CompositeDisposable disposeBag) {
        super(disposeBag);
        this.db = db;
        this.state = new TopicEditState();
        this.actions = new TopicEditActions();

        // on save, save topic into db
        Disposable saveDisposable = RxExtensions.performOnMain(this.actions.save.switchMap(new Function<Unit, ObservableSource<Long>>() {
            @Override
            public ObservableSource<Long> apply(Unit unit) {
                // Set before the write starts so the view can block input; the doOnEach below
                // resets it.
                state.saving.accept(true);

                // A null topic yields id 0, which the success handler below treats as an added
                // topic.
                int topicId = topic != null ? topic.getId() : 0;
                String title = state.topicTitle.getValue();
                List<Timeline> timelines = state.timelines.getValue();
                // An existing topic keeps its original creation time, and a new one is stamped
                // with the current time in epoch seconds.
                long createdAt = topic != null ?
                        topic.getCreatedAt() :
                        Instant.now().getEpochSecond();

                Topic newTopic = new Topic(topicId, title, timelines, createdAt);

                // Because of switchMap, a save fired while an earlier one is still running drops
                // the earlier result.
                return RxExtensions.performOnBack(new ObservableFromCallable<>(new app.nav.topic.TopicSaveCallable<Long>(TopicEditViewModel.this, newTopic)));
            }
        }))
                .doOnEach(new Consumer<Notification<Long>>() {
                    @Override
                    public void accept(Notification<Long> notification) {
                        // Runs for next, error and complete alike, so saving returns to false
                        // however the write ends.
                        state.saving.accept(false);
                    }
                })
                // A failed upsert shows its toast, then the chain resubscribes for the next save.
                .doOnError(ErrorToastConsumer.INSTANCE).retry()
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long id) {
                        // Decided from the topic field, not the returned id: with topic null or id
                        // 0 the add message shows, and with id 5 the save message shows.
                        int message = (topic != null ? topic.getId() : 0) <= 0 ? R.string.addTopicSuccess : R.string.saveSuccess;
                        ToastKt.createToast(AppCtxKt.getAppCtx(), message, Toast.LENGTH_SHORT)
                                .show();

                        // set the pref flag once a topic has been saved
                        RemoclePref pref = RemoclePref.INSTANCE;
                        // The flag is only written while it is still false.
                        if (!pref.getHasManuallySavedFirstTopic()) {
                            pref.setHasManuallySavedFirstTopic(true);
                        }

                        // Emitted last, after the toast and the preference write.
                        state.needToDismiss.onNext(Unit.INSTANCE);
                    }
                }, ErrorToastConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        RxExtensions.addTo(saveDisposable, disposeBag);

        // Timelines starts as an empty list, so the first mapped value is true, matching the
        // default of tableIsEmpty.
        Disposable tableDisposable = this.state.timelines.map(EmptyListPredicate.INSTANCE).subscribe(this.state.tableIsEmpty);
        RxExtensions.addTo(tableDisposable, disposeBag);
    }

    public final class TopicEditActions {
        public final PublishSubject<Unit> save;

        public TopicEditActions() {
            this.save = PublishSubject.create();
        }
    }

    public final class TopicEditState {
        public final BehaviorRelay<Boolean> saving;
        public final BehaviorRelay<String> topicTitle;
        public final BehaviorRelay<List<Timeline>> timelines;
        public final BehaviorRelay<Boolean> tableIsEmpty;
        public final PublishSubject<Unit> needToDismiss;
        public final PublishSubject<Timeline> onTimelineSelected;
        public final BehaviorRelay<Boolean> hasChanges = BehaviorRelay.createDefault(false);
        public final BehaviorRelay<Boolean> loading;

        public TopicEditState() {
            this.saving = BehaviorRelay.createDefault(false);
            this.topicTitle = BehaviorRelay.createDefault("");
            this.timelines = BehaviorRelay.createDefault(CollectionsKt.<Timeline>emptyList());
            this.tableIsEmpty = BehaviorRelay.createDefault(true);
            this.needToDismiss = PublishSubject.create();
            this.onTimelineSelected = PublishSubject.create();
            this.loading = BehaviorRelay.createDefault(false);
        }
    }
}
