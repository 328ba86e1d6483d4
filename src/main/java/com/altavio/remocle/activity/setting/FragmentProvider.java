package com.altavio.remocle.activity.setting;

import k.m.b.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment itself. SettingFragment uses it as the owner of its view model store.
 */
public final class FragmentProvider extends Lambda<m_2> implements Function0<m_2> {
    public final m_2 fragment;

    @Override
    public m_2 invoke() {
        return fragment;
    }

    public FragmentProvider(m_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
