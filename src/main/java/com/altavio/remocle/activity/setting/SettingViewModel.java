package com.altavio.remocle.activity.setting;

import app.base.BaseViewModel;

import o.p.c.h;

/**
 * Keeps no state of its own, only the dispose bag handed to the base.
 */
public final class SettingViewModel extends BaseViewModel {
    public SettingViewModel(io.reactivex.disposables.CompositeDisposable disposeBag) {
        super(disposeBag);
        h.e(disposeBag, "disposeBag");
    }
}
