/*
 * Draws a 24-hour timeline strip for one time zone, starting at a base instant, with hour labels
 * every six hours and an optional scheduled window. bindTimeline fills the labels and, depending
 * on the mode, shows either a flat bar with up to two colored schedule blocks or a row of bar
 * views shaped for day and night. Both modes defer drawing to a global-layout listener, because
 * every position depends on the measured width. Each listener turns the schedule's start and end
 * seconds into fractions of a day from the base instant with daysBetween, lays out or recolors
 * views, then reports the window's pixel edges through onSegments via getWrappedSegments. A window
 * whose end comes before its start is split at the view's edges: the left piece follows the
 * previous weekday's repeat flag and the right piece follows the start weekday's flag.
 */
package com.altavio.remocle.activity.topic

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import app.topic.timeline.TimelineViewMode
import app.topic.timeline.TimelineBarView
import app.util.dpToPx
import com.altavio.remocle.R
import com.altavio.remocle.RemoclePref
import com.altavio.remocle.model.Schedule
import com.altavio.remocle.model.Timeline
import java.time.DayOfWeek
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.roundToInt

/**
 * Relies on its inflated children: barFlat and barHighAndLow as the two bar styles, two schedule
 * blocks with emoji labels and borders, and five hour labels, all looked up through findViewById
 * on this view.
 */
class TimelineView : LinearLayout {

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    /**
     * Bar views created on the first drawBars call that finds this list empty, one per
     * dividerWidth-wide slot; later calls only restyle them.
     */
    private val bars = ArrayList<TimelineBarView>()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /**
     * Returns the next occurrence, in zoneId, of secondOfDay seconds after local midnight, moved to the
     * following day once the time of day in zoneId is past secondOfDay.
     * Example: secondOfDay = 34200 (09:30), local time 09:45 gives tomorrow 09:30.
     */
    fun getScheduleTime(time: ZonedDateTime, secondOfDay: Int, zoneId: ZoneId): ZonedDateTime {
        val scheduledTemp = time.withZoneSameInstant(zoneId)
        val scheduledDay = scheduledTemp.truncatedTo(ChronoUnit.DAYS)
        // Strict comparison: a time of day exactly at secondOfDay stays on the same day, so
        // daysBetween then yields 0.
        val scheduledDate = if (scheduledTemp.toLocalTime().toSecondOfDay() > secondOfDay) {
            scheduledDay.plusDays(1)
        } else {
            scheduledDay
        }
        return scheduledDate.plusSeconds(secondOfDay.toLong())
    }

    /**
     * Fraction of a day from time to the next occurrence of secondOfDay. Example: 6 hours ahead gives 0.25.
     * Duration.seconds drops any sub-second part.
     */
    private fun daysBetween(time: ZonedDateTime, secondOfDay: Int, zoneId: ZoneId): Float {
        val nextOccurrence = getScheduleTime(time, secondOfDay, zoneId).withZoneSameInstant(time.getZone())
        return (Duration.between(time, nextOccurrence).seconds / (60 * 60 * 24.0f))
    }

    /**
     * Styles each bar for a day-and-night shape, then overlays the schedule color. scheduledOnset
     * and scheduledOffset are fractions of the width measured from time at the left edge, and the
     * overlay applies only when all five schedule arguments are non-null. Must run after layout,
     * since the bar count comes from the view's width.
     */
    fun drawBars(
        time: ZonedDateTime,
        zoneId: ZoneId,
        scheduledOnset: Float?,
        scheduledOffset: Float?,
        scheduledColor: Int?,
        scheduledDay: DayOfWeek?,
        scheduledRepeat: Int?
    ) {
        // Integer division; a width of 0 gives no bars. Example: width 960 px and dividerWidth 10
        // give 96 bars.
        val barCount = this.width / TimelineBarView.dividerWidth
        // Shift in bars between the UTC offset in zoneId and that of time, so the day-night shape
        // follows the shown zone's clock. Example: zone at +09:00, time at +00:00, 96 bars: 32400
        // * 96 / 86400 = 36. Integer division truncates toward zero.
        val timelineOffset =
            ((time.withZoneSameInstant(zoneId).offset.totalSeconds - time.offset.totalSeconds) * barCount) / (60 * 60 * 24)
        if (bars.isEmpty()) {
            for (i in 0 until barCount) {
                val barView = TimelineBarView(context)
                findViewById<LinearLayout>(R.id.barHighAndLow).addView(barView)
                bars.add(barView)
            }
        }

        findViewById<LinearLayout>(R.id.barHighAndLow).apply {
            height.let { bh ->
                bars.forEachIndexed() { index, bar ->
                    val flippedIndex = (index + timelineOffset + barCount) % barCount
                    // The full color marks day, and the same color at alpha 128 marks night; both
                    // are parsed again for every bar.
                    val color = Color.parseColor(RemoclePref.INSTANCE.barColor)
                    val padding = ColorUtils.setAlphaComponent(color, 128)
                    val px = TimelineBarView.dividerWidth
                    val hb = bh / 2

                    // bar size
                    bar.barWidth = px
                    bar.barHeight = bh

                    // gradient area
                    val step = 1.dpToPx()
                    // Bar indexes of 07:00 and 19:00. Example with 96 bars: gt 28 and gb 76, so
                    // with size 12 the ramps cover bars 16..38 around sunrise and 64..86 around
                    // sunset.
                    val gt = (7.0f * barCount / 24.0f).roundToInt()
                    val gb = (19.0f * barCount / 24.0f).roundToInt()
                    val size = 12
                    val gtt = gt - size
                    val gtb = gt + size - 1
                    val gbt = gb - size
                    val gbb = gb + size - 1

                    // Night bars fill the lower half in the faded color and day bars fill the
                    // upper half in the full color. Near 07:00 and 19:00 the edge moves 1 dp per
                    // bar, so the shape ramps through the middle line instead of jumping.
                    bar.apply {
                        // set bar colors
                        if (0 <= flippedIndex && flippedIndex < gtt) {
                            barTop = hb
                            barBottom = bh
                            this.padding = padding
                        } else if (gtt <= flippedIndex && flippedIndex < gt) {
                            barTop = hb
                            // The lower part shrinks as flippedIndex nears gt: 12 dp at gt-12 down
                            // to 1 dp at gt-1.
                            barBottom = hb + step * (gt - flippedIndex)
                            this.padding = padding
                        } else if (gt <= flippedIndex && flippedIndex < gtb) {
                            // gt - flippedIndex - 1 is negative here, so barTop rises above the
                            // middle: 1 dp at gt up to 11 dp at gt+10.
                            barTop = hb + step * (gt - flippedIndex - 1)
                            barBottom = hb
                            this.padding = color
                        } else if (gtb <= flippedIndex && flippedIndex < gbt) {
                            barTop = 0
                            barBottom = hb
                            this.padding = color
                        } else if (gbt <= flippedIndex && flippedIndex < gb) {
                            // Mirror of the sunrise ramp: the upper part shrinks from 12 dp at
                            // gb-12 to 1 dp at gb-1.
                            barTop = hb - step * (gb - flippedIndex)
                            barBottom = hb
                            this.padding = color
                        } else if (gb <= flippedIndex && flippedIndex < gbb) {
                            barTop = hb
                            // The product is negative, so barBottom drops below the middle: 1 dp
                            // at gb growing to 11 dp at gb+10.
                            barBottom = hb - step * (gb - flippedIndex - 1)
                            this.padding = padding
                        } else if (gbb <= flippedIndex && flippedIndex < barCount) {
                            barTop = hb
                            barBottom = bh
                            this.padding = padding
                        }

                        // Paint is rebuilt from the chosen color and the bar is redrawn; the
                        // schedule check below may replace both.
                        paint = Paint(0).also {
                            it.color = this.padding
                        }
                        invalidate()

                        // color includes scheduled block
                        if (scheduledOnset != null && scheduledOffset != null && scheduledColor != null && scheduledDay != null && scheduledRepeat != null) {
                            // Weekday indexes for Schedule.isBitSet run from 0 for Monday to 6 for
                            // Sunday; DayOfWeek.minus wraps, so Monday's previous day is 6.
                            val today = scheduledDay!!.value - 1
                            val prevDay = scheduledDay!!.minus(1).value - 1
                            // one range to color
                            val isActiveToday = Schedule.isBitSet(today, scheduledRepeat!!)
                            val isActiveYesterday = Schedule.isBitSet(prevDay, scheduledRepeat!!)
                            // Example: 96 bars, onset 0.9167 (22:00 from a midnight start) and
                            // offset 0.25 (06:00) give bars 88 and 24, a wrapping window.
                            val scheduledOnsetBar = (barCount * scheduledOnset).roundToInt()
                            val scheduledOffsetBar = (barCount * scheduledOffset).roundToInt()
                            // Non-wrapping window: bars in [onsetBar, offsetBar) are colored only
                            // if the start weekday's flag is set, and equal bars color nothing.
                            if (scheduledOnsetBar <= scheduledOffsetBar) {
                                // scheduledOnset <= scheduledOffset
                                if (isActiveToday) {
                                    if (scheduledOnsetBar <= index && index < scheduledOffsetBar) {
                                        this.padding = scheduledColor!!
                                        paint = Paint(0).also {
                                            it.color = this.padding
                                        }
                                        invalidate()
                                    }
                                }
                            } else {
                                // scheduledOnset > scheduledOffset
                                if ((isActiveYesterday && index < scheduledOffsetBar)
                                            || (isActiveToday && scheduledOnsetBar <= index)
                                ) {
                                    // Reached for bars before offsetBar, which belong to the run
                                    // that began the previous weekday, or for bars from onsetBar
                                    // on, which belong to the run starting on scheduledDay.
                                    this.padding = scheduledColor!!
                                    paint = Paint(0).also {
                                        it.color = this.padding
                                    }
                                    invalidate()
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Fills the labels and picks the bar style for mode. baseDateZeroTime is the instant at the
     * left edge, and the labels show the hour in the timeline's zone at 0, 6, 12, 18 and 24 hours
     * from it. Sized drawing waits for a global-layout listener, which later passes the schedule's
     * pixel edges to onSegments. With a null or disabled schedule, FLAT returns early after hiding
     * both blocks, while DAY_AND_NIGHT still draws plain bars.
     */
    fun bindTimeline(
        baseDateZeroTime: ZonedDateTime,
        mode: TimelineViewMode,
        currentTimeline: Timeline,
        schedule: Schedule? = null,
        timeDiffText: String? = null,
        onSegments: ((List<Float>) -> Unit)? = null
    ) {
        findViewById<RelativeLayout>(R.id.barFlat)
            .setBackgroundColor(Color.parseColor(RemoclePref.INSTANCE.barColor))

        currentTimeline.let { tl ->
            val zoneId = ZoneId.of(tl.timeZone.timeZoneName)
            findViewById<TextView>(R.id.cityTextView).text = tl.timeZone.toString()
            findViewById<TextView>(R.id.timeTextView0).text =
                baseDateZeroTime.plusHours(0)
                    .withZoneSameInstant(zoneId).hour.toString()
            findViewById<TextView>(R.id.timeTextView1).text =
                baseDateZeroTime.plusHours(6)
                    .withZoneSameInstant(zoneId).hour.toString()
            findViewById<TextView>(R.id.timeTextView2).text =
                baseDateZeroTime.plusHours(12)
                    .withZoneSameInstant(zoneId).hour.toString()
            findViewById<TextView>(R.id.timeTextView3).text =
                baseDateZeroTime.plusHours(18)
                    .withZoneSameInstant(zoneId).hour.toString()
            // An end hour of 0 is shown as 24 so the last label reads as the end of the span
            // rather than a new start.
            val endHour = baseDateZeroTime.plusHours(24)
                .withZoneSameInstant(zoneId).hour
            findViewById<TextView>(R.id.timeTextView4).text =
                if (endHour == 0) {
                    "24"
                } else {
                    endHour.toString()
                }
            // The existing text is kept when timeDiffText is null.
            timeDiffText?.apply {
                findViewById<TextView>(R.id.timeDiffTextView).text = this
            }
            when (mode) {
                TimelineViewMode.FLAT -> {
                    findViewById<RelativeLayout>(R.id.barFlat).visibility = VISIBLE
                    findViewById<LinearLayout>(R.id.barHighAndLow).visibility = GONE
                    // No listener is registered on this path, so onSegments is never called for
                    // FLAT without an active schedule.
                    if (schedule == null || schedule?.isEnabled == false) {
                        findViewById<LinearLayout>(R.id.scheduleBlock1).visibility = GONE
                        findViewById<LinearLayout>(R.id.scheduleBlock2).visibility = GONE
                        return
                    }

                    // Process bar when schedule exists
                    val scheduledColor = Color.parseColor(schedule.color)
                    findViewById<LinearLayout>(R.id.scheduleBlock1).setBackgroundColor(
                        scheduledColor
                    )
                    findViewById<LinearLayout>(R.id.scheduleBlock2).setBackgroundColor(
                        scheduledColor
                    )
                    findViewById<TextView>(R.id.scheduleEmoji1).text = schedule.emoji
                    findViewById<TextView>(R.id.scheduleEmoji2).text = schedule.emoji

                    // Each call adds a listener; the listener removes itself after its first run
                    // with a measured size.
                    viewTreeObserver.addOnGlobalLayoutListener(
                        ScheduleBlockLayoutListener(
                            this,
                            baseDateZeroTime,
                            schedule,
                            zoneId,
                            onSegments
                        )
                    )
                }

                TimelineViewMode.DAY_AND_NIGHT -> {
                    findViewById<RelativeLayout>(R.id.barFlat).visibility = GONE
                    findViewById<LinearLayout>(R.id.barHighAndLow).visibility = VISIBLE

                    // Registered even without a schedule, since the bars themselves need the
                    // measured width.
                    viewTreeObserver.addOnGlobalLayoutListener(
                        ScheduleBarLayoutListener(
                            this,
                            schedule,
                            baseDateZeroTime,
                            zoneId,
                            onSegments
                        )
                    )
                }
            }
        }
    }

    enum class DayShift {
        NEXT_DAY,
        PREV_DAY
    }

    /**
     * Positions the FLAT-mode schedule blocks once the view has a size. time is the left-edge
     * instant, and each edge's x position is the width times its fraction of a day. target must be
     * a TimelineView, as the cast requires.
     */
    class ScheduleBlockLayoutListener(
        private val target: View,
        private val time: ZonedDateTime,
        private val schedule: Schedule,
        private val zoneId: ZoneId,
        private val onSegments: ((List<Float>) -> Unit)? = null
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Stays registered until layout gives a non-zero size, then removes itself so the work
            // runs once.
            if (target.measuredWidth <= 0 || target.measuredHeight <= 0) return
            target.viewTreeObserver.removeOnGlobalLayoutListener(this)
            target as TimelineView
            val scheduledOnset =
                target.daysBetween(time, schedule.startTime, zoneId)
            val scheduledOffset =
                target.daysBetween(time, schedule.endTime, zoneId)
            val scheduledOnsetPx = target.width * scheduledOnset
            val scheduledOffsetPx =
                target.width * scheduledOffset
            val scheduledStart =
                target.getScheduleTime(time, schedule.startTime, zoneId)
            // Weekday of the next start in zoneId. Its flag governs the right-hand piece, and the
            // previous weekday's flag governs the left-hand piece.
            val scheduledDay = scheduledStart.dayOfWeek
            val scheduledRepeat = schedule.repeat
            val today = scheduledDay.value - 1
            val prevDay = scheduledDay.minus(1).value - 1
            val isActiveToday = Schedule.isBitSet(today, scheduledRepeat!!)
            val isActiveYesterday = Schedule.isBitSet(prevDay, scheduledRepeat!!)
            // An end before the start means the window crosses the right edge. Block 1 shows the
            // previous run's tail from x 0, and block 2 shows the new run up to the right edge.
            // Example: width 960 with start 0.9167 and end 0.25 gives block 1 a width of 240 and
            // block 2 a width of 960 - 880 = 80.
            if (scheduledOnsetPx > scheduledOffsetPx) {
                // day across
                val prevDayBlock = target.findViewById<LinearLayout>(R.id.scheduleBlock1)
                prevDayBlock.visibility = if (isActiveYesterday) VISIBLE else GONE
                val thisDayBlock = target.findViewById<LinearLayout>(R.id.scheduleBlock2)
                thisDayBlock.visibility = if (isActiveToday) VISIBLE else GONE
                // Borders at the view's edges are hidden because the blocks are cut there, not
                // ended.
                target.findViewById<View>(R.id.leftBorderOfScheduleBlock1).visibility = GONE
                target.findViewById<View>(R.id.rightBorderOfScheduleBlock2).visibility = GONE
                val prevWidth = scheduledOffsetPx.toInt()
                val thisWidth = target.width - scheduledOnsetPx.toInt()
                // Only the wider shown piece keeps its emoji. On a tie, block 2 keeps it.
                if (isActiveYesterday && (prevWidth > thisWidth || !isActiveToday)) {
                    target.findViewById<TextView>(R.id.scheduleEmoji2).text = ""
                } else {
                    target.findViewById<TextView>(R.id.scheduleEmoji1).text = ""
                }
                prevDayBlock.apply {
                    layoutParams = (layoutParams as RelativeLayout.LayoutParams).apply {
                        // Margins are zeroed so each block sits flush against its side of the
                        // view.
                        leftMargin = 0
                        width = prevWidth
                    }
                }
                thisDayBlock.apply {
                    layoutParams = (layoutParams as RelativeLayout.LayoutParams).apply {
                        rightMargin = 0
                        width = thisWidth
                    }
                }
            } else {
                // same-day; prev-day is hidden
                target.findViewById<LinearLayout>(R.id.scheduleBlock1).apply {
                    // Only the start weekday's flag matters here. The left border is set visible
                    // again because the crossing branch sets it GONE.
                    if (isActiveToday) {
                        visibility = VISIBLE
                        target.findViewById<View>(R.id.leftBorderOfScheduleBlock1).visibility =
                            VISIBLE
                    } else {
                        visibility = GONE
                    }
                }
                target.findViewById<LinearLayout>(R.id.scheduleBlock2).visibility = GONE
                target.findViewById<LinearLayout>(R.id.scheduleBlock1).apply {
                    layoutParams = (layoutParams as RelativeLayout.LayoutParams).apply {
                        // Block 1 starts at the onset x and runs to the offset x; equal edges give
                        // a width of 0.
                        leftMargin = scheduledOnsetPx.toInt()
                        width = (scheduledOffsetPx - scheduledOnsetPx).toInt()
                    }
                }
            }

            // Reported after layout so the caller gets pixel positions that match the blocks.
            onSegments?.invoke(
                target.getWrappedSegments(
                    scheduledOnsetPx,
                    scheduledOffsetPx,
                    scheduledStart.dayOfWeek,
                    schedule.repeat
                )
            )
        }
    }

    /**
     * DAY_AND_NIGHT counterpart: waits for a size and removes itself, then hands fractions of the
     * day to drawBars and pixel edges to onSegments. A null or disabled schedule draws plain bars
     * and reports nothing.
     */
    class ScheduleBarLayoutListener(
        private val target: View,
        private val schedule: Schedule?,
        private val time: ZonedDateTime,
        private val zoneId: ZoneId,
        private val onSegments: ((List<Float>) -> Unit)? = null
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (target.measuredWidth <= 0 || target.measuredHeight <= 0) return
            target.viewTreeObserver.removeOnGlobalLayoutListener(this)
            target as TimelineView
            if (schedule == null || schedule?.isEnabled == false) {
                target.drawBars(time, zoneId, null, null, null, null, null)
                return
            }

            // Process bar when schedule exists
            val scheduledOnset =
                target.daysBetween(time, schedule.startTime, zoneId)
            val scheduledOffset =
                target.daysBetween(time, schedule.endTime, zoneId)
            val scheduledOnsetPx = target.width * scheduledOnset
            val scheduledOffsetPx = target.width * scheduledOffset
            val scheduledColor = Color.parseColor(schedule.color)
            val scheduledOnsetTime = target.getScheduleTime(time, schedule.startTime, zoneId)
            // drawBars takes fractions rather than pixels and turns them into bar indexes itself.
            target.drawBars(
                time,
                zoneId,
                scheduledOnset,
                scheduledOffset,
                scheduledColor,
                scheduledOnsetTime.dayOfWeek,
                schedule.repeat
            )

            onSegments?.invoke(
                target.getWrappedSegments(
                    scheduledOnsetPx,
                    scheduledOffsetPx,
                    scheduledOnsetTime.dayOfWeek,
                    schedule.repeat
                )
            )
        }
    }

    /**
     * Lists the x positions where shown schedule pieces end inside the view, in the same cases the
     * blocks use. For a crossing window it gives the end of the previous weekday's piece and the
     * start of the start weekday's piece, each only if its flag is set; otherwise it gives both
     * edges when the start weekday is set. distinct merges equal onset and offset into one entry.
     * Example: width 960, crossing at 880 and 240, both flags set gives [240, 880].
     */
    private fun getWrappedSegments(
        scheduledOnsetPx: Float,
        scheduledOffsetPx: Float,
        scheduledDay: DayOfWeek,
        scheduledRepeat: Int
    ): List<Float> {
        val today = scheduledDay.value - 1
        val prevDay = scheduledDay.minus(1).value - 1
        val isActiveToday = Schedule.isBitSet(today, scheduledRepeat)
        val isActiveYesterday = Schedule.isBitSet(prevDay, scheduledRepeat)
        val segs = ArrayList<Float>()
        if (scheduledOnsetPx > scheduledOffsetPx) {
            if (isActiveYesterday) segs.add(scheduledOffsetPx)
            if (isActiveToday) segs.add(scheduledOnsetPx)
        } else if (isActiveToday) {
            segs.add(scheduledOnsetPx)
            segs.add(scheduledOffsetPx)
        }
        return segs.distinct()
    }
}
