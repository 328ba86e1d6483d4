/*
 * View model with no state of its own; it only hands the non-null CompositeDisposable to
 * BaseViewModel.
 */
package com.altavio.remocle.activity.setting;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SettingViewModel extends BaseViewModel {
    public SettingViewModel(io.reactivex.disposables.CompositeDisposable disposeBag) {
        super(disposeBag);
        Intrinsics.checkNotNullParameter(disposeBag, "disposeBag");
    }
}
