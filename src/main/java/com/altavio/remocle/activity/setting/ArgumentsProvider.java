package com.altavio.remocle.activity.setting;

import android.os.Bundle;

import k.m.b.m_2;

import o.p.b.a;
import o.p.c.i_2;

public final class ArgumentsProvider extends i_2 implements a<Bundle> {
    public final m_2 fragment;

    @Override
    public Bundle a() {
        Bundle arguments = fragment.j_3;
        if (arguments == null) {
            throw new IllegalStateException(new StringBuilder("Fragment ").append(fragment).append(" has null arguments")
                    .toString());
        }
        return arguments;
    }

    public ArgumentsProvider(m_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
