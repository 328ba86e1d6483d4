package com.altavio.remocle.activity.setting;

import app.viewmodel.BaseViewModel;

import o.p.c.h;

/**
 * Keeps no state of its own, only the dispose bag handed to the base.
 */
public final class SettingViewModel extends BaseViewModel {
    public SettingViewModel(m.a.q.b_2 disposeBag) {
        super(disposeBag);
        h.e(disposeBag, "disposeBag");
    }
}
