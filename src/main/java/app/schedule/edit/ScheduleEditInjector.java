/*
 * Declares the method that fills a ScheduleEditFragment's fields from its generated component.
 */
package app.schedule.edit;

import com.altavio.remocle.activity.topic.schedule.ScheduleEditFragment;

public interface ScheduleEditInjector {
    void inject(ScheduleEditFragment fragment);
}
