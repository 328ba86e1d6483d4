/*
 * Redraws the schedule-edit screen's timeline each time an RxJava stream emits a schedule. accept
 * gathers the parent fragment's topic zone, current timeline and time-difference text, plus the
 * stored view mode, and binds them with today's date to the timeline view.
 */
package app.schedule.edit

import android.view.View
import app.main.zoneId
import com.altavio.remocle.R
import com.altavio.remocle.RemoclePref
import com.altavio.remocle.activity.topic.TimelineView
import com.altavio.remocle.activity.topic.schedule.ScheduleEditFragment
import com.altavio.remocle.model.Schedule
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import io.reactivex.functions.Consumer

class TimelineViewUpdater<T>(
    val parent: ScheduleEditFragment,
) : Consumer<T> {
    override fun accept(value: T) {
        // The cast assumes each emitted value is a Schedule. repeat is set to 127 on the copy, so
        // the emitted object keeps its own value.
        val schedule = (value as Schedule).copy(repeat = 127)

        // The fragment's view must exist here; without it the null fails the cast and accept
        // throws.
        val timelineView = parent.view?.findViewById<View>(R.id.timelineView) as TimelineView
        val zoneId = parent.topic.zoneId()
        // Gives the start of the current day in the topic's zone, so 15:40 there becomes 00:00 of
        // the same date.
        val today = ZonedDateTime.now(zoneId).truncatedTo(ChronoUnit.DAYS)
        val timelineViewMode = RemoclePref.INSTANCE.timelineViewMode
        val currentTimeline =
            parent.currentTimeline
        val timeDiffText = parent.timeDiffText

        timelineView.bindTimeline(
            today,
            timelineViewMode,
            currentTimeline,
            schedule,
            timeDiffText,
            null,
        )
    }
}
