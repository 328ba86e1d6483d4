/*
 * Builds a Schedule from six combined values, casting each one to its expected type.
 */
package com.altavio.remocle.activity.topic.schedule;

import com.altavio.remocle.model.Schedule;

import io.reactivex.functions.Function6;

public final class ScheduleCombiner<T1, T2, T3, T4, T5, T6, R> implements Function6<T1, T2, T3, T4, T5, T6, R> {
    @Override
    public final R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6) {
        // Arguments arrive in the order enabled, frequency, hour, memo, label, minute, and the
        // constructor call keeps that order.
        Integer minute = (Integer) t6;
        String label = (String) t5;
        String memo = (String) t4;
        Integer hour = (Integer) t3;
        Integer frequency = (Integer) t2;
        Boolean enabled = (Boolean) t1;
        return (R) new Schedule(enabled, frequency, hour, memo, label, minute);
    }
}
