/*
 * Builds a new TopicEditTimelineAdapter on every invoke; the fragment passes the shared INSTANCE
 * to a lazy, so one adapter is made per fragment.
 */
package com.altavio.remocle.activity.topic.edit;

import app.nav.topic.TopicEditTimelineAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimelineAdapterFactory extends Lambda<TopicEditTimelineAdapter> implements Function0<TopicEditTimelineAdapter> {
  public static final TimelineAdapterFactory INSTANCE = new TimelineAdapterFactory();

  public TimelineAdapterFactory() {
    super(0);
  }

  @Override
  public TopicEditTimelineAdapter invoke() {
    return new TopicEditTimelineAdapter();
  }
}
