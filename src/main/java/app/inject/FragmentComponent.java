/*
 * Abstract base for the per-fragment component, combining the injection and callback contracts of
 * each fragment screen with Hilt's fragment view-model factory entry point. FragmentCImpl in
 * AppComponent is its concrete subclass.
 */
package app.inject;

import app.main.MainFragmentInjector;
import app.nav.topic.TopicEditEntryPoint;
import app.schedule.edit.ScheduleEditInjector;
import app.setting.SettingFragmentInjector;
import app.setting.WebviewFragmentInjector;
import app.topic.timeline.TimelineCallback;
import app.topic.timeline.TopicCallback;
import b.a.a.a.a.timezoneselect.TimeZoneSelectEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponent implements MainFragmentInjector,
    SettingFragmentInjector,
    WebviewFragmentInjector,
    TimelineCallback,
    TopicCallback,
    TopicEditEntryPoint,
    ScheduleEditInjector,
    TimeZoneSelectEntryPoint,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {}
