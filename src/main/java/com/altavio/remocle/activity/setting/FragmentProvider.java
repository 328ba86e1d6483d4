package com.altavio.remocle.activity.setting;

import k.m.b.m_2;

import o.p.b.a;
import o.p.c.i_2;

/**
 * Supplies the fragment itself. SettingFragment uses it as the owner of its view model store.
 */
public final class FragmentProvider extends i_2 implements a<m_2> {
    public final m_2 fragment;

    @Override
    public m_2 a() {
        return fragment;
    }

    public FragmentProvider(m_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
