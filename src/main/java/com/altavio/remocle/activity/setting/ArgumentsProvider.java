package com.altavio.remocle.activity.setting;

import android.os.Bundle;

import k.m.b.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final m_2 fragment;

    @Override
    public Bundle invoke() {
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
