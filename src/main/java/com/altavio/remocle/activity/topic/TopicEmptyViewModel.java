/*
 * Holds no state of its own and only passes the dispose bag it is given to BaseViewModel.
 */
package com.altavio.remocle.activity.topic;

import app.base.BaseViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class TopicEmptyViewModel extends BaseViewModel {
  public TopicEmptyViewModel(CompositeDisposable disposeBag) {
    super(disposeBag);
  }
}
