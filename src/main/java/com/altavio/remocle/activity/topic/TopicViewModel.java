/*
 * Keeps the topic screen's shared state in three behavior relays and fans two of them out to a
 * list of timeline binders. Whenever xInPercent or selectedDate emits, the value is pushed into
 * the matching relay of each binder in items at that moment. The topic relay is only held here and
 * is not forwarded. Both forwarding subscriptions go into the dispose bag passed in, so they end
 * when that bag is disposed.
 */
package com.altavio.remocle.activity.topic;

import app.base.BaseViewModel;
import app.topic.timeline.TimelineTimeBinder;

import com.altavio.remocle.commons.db.Database;
import com.altavio.remocle.commons.db.model.Topic;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.rxkotlin.DisposableKt;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

public final class TopicViewModel extends BaseViewModel {

  /**
   * Each relay starts empty and replays its latest value to any new subscriber.
   */
  public final class TopicViewModelState {
    public final BehaviorRelay<Float> xInPercent = BehaviorRelay.create();
    public final BehaviorRelay<ZonedDateTime> selectedDate = BehaviorRelay.create();
    public final BehaviorRelay<Topic> topic = BehaviorRelay.create();

  }

  public final Database database;
  public final TopicViewModelState state = new TopicViewModelState();

  /**
   * Read on every emission, so a binder added after an emission gets nothing until the next value
   * arrives.
   */
  public final List<TimelineTimeBinder> items = new ArrayList<>();

  public TopicViewModel(Database database, CompositeDisposable disposeBag) {
    super(disposeBag);
    this.database = database;

    // Relays never signal errors or completion, so these defaults only fill the four-argument
    // subscribe.
    Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
    Action onComplete = Functions.EMPTY_ACTION;
    Consumer<Object> onSubscribe = Functions.emptyConsumer();

    // Forward the horizontal position to every timeline item
    Disposable percentSubscription = state.xInPercent.subscribe(new Consumer<Float>() {
      @Override public void accept(Float percent) {
        for (TimelineTimeBinder timelineTimeBinder : items) {
          timelineTimeBinder.state.dayFraction.accept(percent);
        }
      }
    }, onError, onComplete, onSubscribe);
    DisposableKt.addTo(percentSubscription, disposeBag);

    Disposable dateSubscription = state.selectedDate.subscribe(new Consumer<ZonedDateTime>() {
      @Override public void accept(ZonedDateTime date) {
        for (TimelineTimeBinder timelineTimeBinder : items) {
          timelineTimeBinder.state.selectedDate.accept(date);
        }
      }
    }, onError, onComplete, onSubscribe);
    DisposableKt.addTo(dateSubscription, disposeBag);
  }
}
